/*
 * Lets callers install, or clear with null, an up-fetch listener.
 */
package app.recycler.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

public interface UpdateCallback {
    void setOnUpdateListener(@Nullable OnUpFetchListener listener);
}
