/*
 * Callback that receives one ViewUtils value, which may be null.
 */
package app.recycler.listener;

import androidx.annotation.Nullable;

import app.util.ViewUtils;

public interface ItemCallback {
    void onItemCallback(@Nullable ViewUtils bean);
}
