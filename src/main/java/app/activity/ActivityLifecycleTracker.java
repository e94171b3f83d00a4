/*
 * Receives Android activity lifecycle callbacks when registered on the Application. It mirrors
 * creation and destruction into the shared ActivityStack and logs each transition through
 * LogSwitch. Only onActivityCreated and onActivityDestroyed change state, so the stack holds
 * activities that are created and not yet destroyed. The paused, resumed, started and stopped
 * callbacks only log, and onActivitySaveInstanceState only checks its arguments.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.common.LogSwitch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对activity的生命周期进行跟踪
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Pushes before logging; pushActivity moves an instance that is already present to the top
     * instead of adding it twice.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // 将activity添加到activityStack
        ActivityStack.INSTANCE.pushActivity(activity);

        LogSwitch.log("onActivityCreated : " + activity.getLocalClassName());
    }

    /**
     * Without this removal a destroyed activity would stay in ActivityStack, where getTopActivity
     * could return it or finishAll could finish it again.
     */
    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogSwitch.log("onActivityDestroyed : " + activity.getLocalClassName());

        // 将activity从activityStack中移除
        ActivityStack.INSTANCE.removeFromStack(activity);
    }

    @Override public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogSwitch.log("onActivityPaused : " + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogSwitch.log("onActivityResumed : " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogSwitch.log("onActivityStarted : " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogSwitch.log("onActivityStopped : " + activity.getLocalClassName());
    }
}
