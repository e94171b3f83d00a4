package app.recycler.listener;

import androidx.annotation.Nullable;

public interface UpdateCallback {
    void setOnUpdateListener(@Nullable UpdateListener listener);
}
