package com.quaravex.plaxtvnew.app.weight.loading;

/**
 * A callback without arguments: the dialog's cancel and dismiss calls and the loading view's reload.
 */
public interface Call {
    void back();
}
