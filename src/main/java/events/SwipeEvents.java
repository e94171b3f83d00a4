/*
 * Lets a drag-and-swipe callback ask the list whether dragging and swiping are enabled or locked.
 * The callback also reports each gesture's start, moves, drawing, swipe and end, passing the view
 * holders involved.
 */
package events;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a drag-and-swipe gesture callback reports to its list and asks of it.
 */
public interface SwipeEvents {

    boolean isDragEnabled();

    boolean isSwipeEnabled();

    boolean isSwipeLocked();

    void onDragStart(RecyclerView.ViewHolder viewHolder);

    void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onDragEnd(RecyclerView.ViewHolder viewHolder);

    void onSwipeStart(RecyclerView.ViewHolder viewHolder);

    void onSwipeChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder);

    void onSwipeEnd(RecyclerView.ViewHolder viewHolder);
}
