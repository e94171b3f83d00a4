/*
 * Wraps the item-click and child-click listeners of a BaseQuickAdapter so that a click arriving
 * less than the interval after the last accepted click of the same kind is dropped. The setters
 * install a lambda that routes every click through the matching handler, which compares the
 * current time with a static timestamp and updates it only on an accepted click. Each kind has one
 * static timestamp shared by every adapter wired through this class, so an accepted click in one
 * list also blocks that kind of click in any other list for the interval. The mask overloads pick
 * a 1000 ms interval when bit 0 is set.
 */
package app.ui.list;

import android.view.View;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClick {
    /**
     * Wall-clock time in ms of the last accepted item click, shared across all adapters; 0 means
     * none has been accepted yet.
     */
    public static long lastItemClickTime;
    /**
     * Same as above for child-view clicks, kept apart so item and child clicks do not block each
     * other.
     */
    public static long lastChildClickTime;

    public static final long getLastChildClickTime() {
        return lastChildClickTime;
    }

    public static final long getLastItemClickTime() {
        return lastItemClickTime;
    }

    public static final void setLastChildClickTime(long time) {
        lastChildClickTime = time;
    }

    public static final void setLastItemClickTime(long time) {
        lastItemClickTime = time;
    }

    public static final void setChildClickListener(@NotNull BaseQuickAdapter<?, ?> itemAdapter, long interval, @NotNull Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> itemClickAction) {
        Intrinsics.checkNotNullParameter(itemAdapter, "<this>");
        Intrinsics.checkNotNullParameter(itemClickAction, "action");
        // The lambda captures interval and the action, so each adapter keeps its own interval
        // while still sharing lastChildClickTime with all others.
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleChildClick(interval, itemClickAction, adapter, view, position);
        });
    }

    // Falls back to a 1000 ms interval when bit 0 of the mask is set.
    public static void setChildClickListener(BaseQuickAdapter<?, ?> itemAdapter, long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> itemClickAction, int mask, Object marker) {
        long delay;
        // Example: mask 1 with interval 300 gives a delay of 1000; mask 0 keeps 300.
        if ((mask & 1) != 0) {
            delay = 1000;
        } else {
            delay = interval;
        }
        setChildClickListener(itemAdapter, delay, itemClickAction);
    }

    // Drops a click that comes within the interval after the previously accepted one.
    public static final void handleChildClick(long interval, Function3 action, BaseQuickAdapter adapter, View view, int pos) {
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTimeMillis = System.currentTimeMillis();
        long last = lastChildClickTime;
        // Example: last accepted at 10,000 with an interval of 500; a click at 10,400 gives 400 <
        // 500 and is dropped without moving the stamp, and a click at 10,500 is accepted. If the
        // clock steps backwards the difference is negative and clicks are dropped until it passes
        // the stored time again.
        if (last == 0 || currentTimeMillis - last >= interval) {
            // The stamp is written before the action runs, so a click handled during the action
            // already sees the new time.
            lastChildClickTime = currentTimeMillis;
            action.invoke(adapter, view, Integer.valueOf(pos));
        }
    }

    public static final void setItemClickListener(@NotNull BaseQuickAdapter<?, ?> itemAdapter, long interval, @NotNull Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> itemClickAction) {
        Intrinsics.checkNotNullParameter(itemAdapter, "<this>");
        Intrinsics.checkNotNullParameter(itemClickAction, "action");
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleItemClick(interval, itemClickAction, adapter, view, position);
        });
    }

    // Falls back to a 1000 ms interval when bit 0 of the mask is set.
    public static void setItemClickListener(BaseQuickAdapter<?, ?> itemAdapter, long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> itemClickAction, int mask, Object marker) {
        long delay;
        if ((mask & 1) != 0) {
            delay = 1000;
        } else {
            delay = interval;
        }
        setItemClickListener(itemAdapter, delay, itemClickAction);
    }

    // Drops a click that comes within the interval after the previously accepted one.
    public static final void handleItemClick(long interval, Function3 action, BaseQuickAdapter adapter, View view, int pos) {
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTimeMillis = System.currentTimeMillis();
        long last = lastItemClickTime;
        // Same rule as handleChildClick, applied to lastItemClickTime.
        if (last == 0 || currentTimeMillis - last >= interval) {
            lastItemClickTime = currentTimeMillis;
            action.invoke(adapter, view, Integer.valueOf(pos));
        }
    }
}
