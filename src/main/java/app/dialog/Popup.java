package app.dialog;

public interface Popup {
    boolean canDismiss();

    /**
     * Implementations pass keepPending on to DismissListener.onDismissed. A value of true keeps
     * the item queued.
     */
    void dismissWith(boolean keepPending);

    void setDismissListener(@du.l_2 PopupManager.DismissListener dismissListener);

    void setShowListener(@du.l_2 PopupManager.ShowListener showListener);

    void show();
}
