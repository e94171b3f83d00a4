/*
 * Keeps live activities in one static LinkedList, with the oldest at the head and the top, the
 * most recently pushed or re-pushed, at the tail. Every method goes through INSTANCE but works on
 * that same list.
 */
package app.activity;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * activity的堆栈管理
 */
public final class ActivityStack {

    @NotNull
    public final static ActivityStack INSTANCE = new ActivityStack();

    /**
     * 用于管理activity的栈
     */
    @NotNull
    public final static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    /**
     * 销毁指定activity
     */
    public final void finishActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * 销毁指定类名的activity
     */
    public final void finishActivityByClass(@NotNull Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity next = it.next();
            // Compares exact runtime classes, so subclasses do not match, and only the first match
            // from the bottom is finished; returning right after remove keeps the iterator from
            // advancing over a changed list.
            if (Intrinsics.areEqual(next.getClass(), clazz)) {
                activityStack.remove(next);
                next.finish();
                return;
            }
        }
    }

    /**
     * 销毁所有activity
     */
    public final void finishAll() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Clearing after the loop, rather than removing inside it, keeps the for-each iterator
        // from failing on a list changed mid-walk.
        activityStack.clear();
    }

    /**
     * 销毁栈顶的activity
     */
    public final void finishTop() {
        // Unlike finishActivity, this leaves the entry in the list; it drops out only when
        // removeFromStack runs, as ActivityLifecycleTracker does on destroy.
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Nullable
    public final Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.getLast();
    }


    /**
     * 移除activity，栈内管理
     */
    public final void removeFromStack(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityStack.remove(activity);
    }

    /**
     * 新增activity，栈内管理
     */
    public final void pushActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activityStack.contains(activity)) {
            // Example: with [A, B, C], pushing A gives [B, C, A], and pushing C leaves the list as
            // is; getLast cannot fail here because contains proved the list non-empty.
            if (!Intrinsics.areEqual(activityStack.getLast(), activity)) {
                activityStack.remove(activity);
                activityStack.add(activity);
            }
        } else {
            activityStack.add(activity);
        }
    }
}
