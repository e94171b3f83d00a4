/*
 * Reads and sets positions of a RecyclerView through its layout manager, handling
 * LinearLayoutManager and StaggeredGridLayoutManager. One method finds the item whose vertical
 * bounds contain a given y coordinate, another returns the last visible position, and a third
 * jumps to a position with a pixel offset. Any other layout manager, or none, gives 0 or no
 * action. For staggered grids only the first span's entry in the per-span position arrays is used.
 * The mask overloads fill in default arguments for scrollY and offset.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class RecyclerViewPositionsKt {
    // Returns the position of the first item at or after the first visible one whose bounds
    // contain scrollY; falls back to the first visible position when none does.
    public static final int findFirstVisiblePositionAt(@NotNull RecyclerView recyclerView, int scrollY) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // scrollY 0 skips the scan and returns the first visible position directly.
            if (scrollY == 0) {
                return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int itemCount = linearLayoutManager.getItemCount();
            int position = firstVisibleItemPosition;
            // Example: the first visible item is 0 and the views span 0-100, 100-200 and 200-300;
            // for scrollY 150, item 0 fails (bottom 100 < 150) and item 1 matches, so 1 is
            // returned. Both bounds are inclusive, so scrollY 100 matches item 0. Positions with
            // no laid-out view give null and are skipped.
            while (position < itemCount) {
                View itemView = linearLayoutManager.findViewByPosition(position);
                if (itemView != null && itemView.getTop() <= scrollY && itemView.getBottom() >= scrollY) {
                    return position;
                }
                position++;
            }
            // Reached when no laid-out view contains scrollY, for example when it lies below every
            // view.
            return firstVisibleItemPosition;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (scrollY == 0) {
                // findFirstVisibleItemPositions(null) returns one entry per span; only the first
                // is used, and an empty array gives 0.
                Integer first = ArraysKt.firstOrNull(((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null));
                return first != null ? first.intValue() : 0;
            }
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            Integer first = ArraysKt.firstOrNull(staggeredGridLayoutManager.findFirstVisibleItemPositions(null));
            // Same first-span rule; the scan below then works like the linear case.
            int firstPosition = first != null ? first.intValue() : 0;
            int itemCount = staggeredGridLayoutManager.getItemCount();
            int position = firstPosition;
            while (position < itemCount) {
                View itemView = staggeredGridLayoutManager.findViewByPosition(position);
                if (itemView != null && itemView.getTop() <= scrollY && itemView.getBottom() >= scrollY) {
                    return position;
                }
                position++;
            }
            return firstPosition;
        } else {
            // Unsupported or missing layout managers always report position 0.
            return 0;
        }
    }

    public static int findFirstVisiblePositionAt(RecyclerView recyclerView, int scrollY, int mask, Object marker) {
        // Bit 0 of the mask resets scrollY to 0, which selects the first visible position.
        if ((mask & 1) != 0) {
            scrollY = 0;
        }
        return findFirstVisiblePositionAt(recyclerView, scrollY);
    }

    public static final int findLastVisiblePosition(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Gives RecyclerView.NO_POSITION (-1) when no item is visible.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Takes the first span's last visible position, not the largest across spans.
            Integer last = ArraysKt.firstOrNull(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null));
            if (last != null) {
                return last.intValue();
            }
            return 0;
        }
        return 0;
    }

    public static final void scrollToPosition(@NotNull RecyclerView recyclerView, @Nullable Integer position, int offset) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // A null or negative position makes the call do nothing at all.
        if (position != null && position.intValue() >= 0) {
            // Stops any running fling or smooth scroll so it does not carry on past the jump.
            recyclerView.stopScroll();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // scrollToPositionWithOffset places the item offset pixels from the list's start edge.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position.intValue(), offset);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position.intValue(), offset);
            }
        }
    }

    public static void scrollToPosition(RecyclerView recyclerView, Integer position, int offset, int mask, Object marker) {
        // Bit 1 (value 2) of the mask resets offset to 0; bit 0 is not read, so position is always
        // passed as given.
        if ((mask & 2) != 0) {
            offset = 0;
        }
        scrollToPosition(recyclerView, position, offset);
    }
}
