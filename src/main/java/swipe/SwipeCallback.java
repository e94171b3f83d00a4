/*
 * Handles drag and swipe for RecyclerView items through ItemTouchHelper, passes each gesture phase
 * to a SwipeEvents listener, and supplies thresholds and direction flags from public fields. When
 * a gesture starts, onSelectedChanged tags the item view as dragging or swiping. clearView later
 * reads those tags to report the matching end event and clears them, so each start pairs with one
 * end per view. Items of four reserved view types get zero movement flags, and the start, swipe,
 * draw and end hooks skip them. The listener may be null: every call into it is guarded, and
 * long-press drag and swipe are then off.
 */
package swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import events.SwipeEvents;

import com.chad.library.R;

public class SwipeCallback extends ItemTouchHelper.Callback {

    /**
     * May be null; each use below checks it first.
     */
    public SwipeEvents listener;
    //滑动或拖动到指定位置 触发
    public float moveThreshold = 0.1f;
    //滑动到指定位置去除  触发
    public float swipeThreshold = 0.7f;
    //拖动标识
    public int dragFlags = (ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN);
    //滑动标识
    public int swipeFlags = ItemTouchHelper.END;

    public SwipeCallback(SwipeEvents itemMoveCallback) {
        this.listener = itemMoveCallback;
    }

    /**
     * 是否可以拖拽
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Allows a drop only onto an item of the same view type, so a normal item never swaps into
        // a reserved slot; true is what lets onMoved run.
        return current.getItemViewType() == target.getItemViewType();
    }


    /**
     * 拖动中 Item 移动位置后调用
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder targetHolder, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, targetHolder, toPos, x, y);
        if (listener != null) {
            // The listener receives the two holders, not fromPos and toPos, and must read
            // positions from them.
            listener.onItemMoved(viewHolder, targetHolder);
        }
    }

    //滑动行为开始  拖动行为开始
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The state check runs first, so isHeaderOrFooter is never reached in the idle state,
        // where the helper passes a null holder.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isHeaderOrFooter(viewHolder)) {
            if (listener != null) {
                listener.onDragStart(viewHolder);
            }
            // clearView reads this tag to decide whether to report onDragEnd.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isHeaderOrFooter(viewHolder)) {
            if (listener != null) {
                listener.onSwipeStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        // The superclass is called after tagging, on every state including idle.
        super.onSelectedChanged(viewHolder, actionState);
    }

    //滑动动画
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The default drawing moves the item by dX first; the block below paints the listener's
        // content into the strip this uncovers.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isHeaderOrFooter(viewHolder)) {
            final View itemView = viewHolder.itemView;
            // save and restore limit the clip and translation to this item, so later drawing is
            // unaffected.
            c.save();
            // Example: with left 0, right 1000 and dX 300, the clip is 0 to 300 with origin at 0;
            // with dX -300 it is 700 to 1000 with origin at 700.
            if (dX > 0) {
                c.clipRect((float) itemView.getLeft(), (float) itemView.getTop(), (float) itemView.getLeft() + dX, (float) itemView.getBottom());
                c.translate((float) itemView.getLeft(), (float) itemView.getTop());
            } else {
                c.clipRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                c.translate((float) itemView.getRight() + dX, (float) itemView.getTop());
            }
            if (listener != null) {
                listener.onSwipeChildDraw(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            c.restore();
        }
    }


    /**
     * 滑动清除 Item
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Reserved items are never reported; removing the swiped item from the adapter is left to
        // the listener.
        if (!isHeaderOrFooter(viewHolder)) {
            if (listener != null) {
                listener.onItemSwiped(viewHolder);
            }
        }
    }

    //是否为不可拖动、滑动的特殊类型 Item
    public final boolean isHeaderOrFooter(@NonNull RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        // Only these four fixed view types count as reserved; any other type, including 0, is a
        // normal item.
        return itemViewType == 268435729 || itemViewType == 268436002 || itemViewType == 268436275 || itemViewType == 268436821;
    }

    /**
     * Read on the next getMovementFlags call, so a change applies to later gestures.
     */
    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }


    /**
     * Read on the next getMovementFlags call, so a change applies to later gestures.
     */
    public void setSwipeFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }


    /**
     * 当长按拖动item时，屏幕上松手后，子view复位时调用
     * <p>
     * 复位ViewHolder
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view's drawing state first; the end events are reported after
        // that.
        super.clearView(recyclerView, viewHolder);
        if (isHeaderOrFooter(viewHolder)) {
            return;
        }
        // The tag is null when no drag began on this view, so null is checked before the cast to
        // boolean.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (listener != null) {
                listener.onDragEnd(viewHolder);
            }
            // Resetting to false stops a recycled view from reporting a second end.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }
        // Checked separately from dragging, so each tag gives its own end event.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (listener != null) {
                listener.onSwipeEnd(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    /**
     * 定义拖拽方向
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags turn off both drag and swipe for reserved items.
        if (isHeaderOrFooter(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        // The current field values are read on each call, so setter changes take effect on the
        // next gesture.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    //设置是否可长按拖动
    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag follows the listener; with no listener it is off.
        if (listener != null) {
            return listener.isDragEnabled();
        }
        return false;
    }

    //设置是否可滑动删除
    @Override
    public boolean isItemViewSwipeEnabled() {
        if (listener != null) {
            // A swipe needs swipe enabled and no swipe lock.
            return listener.isSwipeEnabled() && !listener.isSwipeLocked();
        }
        return false;
    }


}
