/*
 * Swipe callbacks for start, completed swipe and clear at a position, plus a moving callback that
 * receives a canvas, the x and y offsets and an active flag.
 */
package app.recycler.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeClear(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder,
                           float dX, float dY, boolean isCurrentlyActive);
}
