/*
 * Lets callers install, or clear with null, the swipe and drag listeners.
 */
package app.recycler.listener;

import androidx.annotation.Nullable;

public interface DragSwipeListenerSetters {

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);

    void setOnItemDragListener(@Nullable OnItemDragListener listener);
}
