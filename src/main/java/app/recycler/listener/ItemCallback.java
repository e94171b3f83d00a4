package app.recycler.listener;

import annotation.Nullable;

public interface ItemCallback {
    void onItemCallback(@Nullable DimensionUtils bean);
}
