package app.recycler.listener;

import androidx.annotation.Nullable;

public interface ItemCallback {
    void onItemCallback(@Nullable DimensionUtils bean);
}
