package app.recycler.listener;

import annotation.Nullable;

public interface DragSwipeListenerSetters {

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);

    void setOnItemDragListener(@Nullable OnItemDragListener listener);
}
