/*
 * Tracks whether the app is in the foreground by writing true on ON_START and false on ON_STOP
 * into a static BooleanOrDefault, once INSTANCE is added as an observer to a Lifecycle.
 */
package app.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import defaults.BooleanOrDefault;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 监听app是否处于后台状态，通过生命周期的方式
 */
public final class ForegroundObserver implements LifecycleObserver {
    @NotNull
    public final static ForegroundObserver INSTANCE = new ForegroundObserver();

    @NotNull
    public static BooleanOrDefault foregroundState = new BooleanOrDefault();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onBackground() {
        // App切到了后台
        foregroundState.setValue(Boolean.FALSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onForeground() {
        // App切到了前台
        foregroundState.setValue(Boolean.TRUE);
    }

    @NotNull
    public final BooleanOrDefault getForegroundState() {
        return foregroundState;
    }

    public final void setForegroundState(@NotNull BooleanOrDefault toBooleanOrDefault) {
        Intrinsics.checkNotNullParameter(toBooleanOrDefault, "<set-?>");
        // After the holder is replaced, later lifecycle events write to the new object, and
        // readers that kept the old one stop seeing updates.
        foregroundState = toBooleanOrDefault;
    }
}
