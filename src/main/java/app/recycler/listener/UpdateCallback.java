package app.recycler.listener;

import annotation.Nullable;

public interface UpdateCallback {
    void setOnUpdateListener(@Nullable UpdateListener listener);
}
