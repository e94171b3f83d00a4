/*
 * Contract through which PopupManager shows a dialog, dismisses it and learns of its show and
 * dismiss events.
 */
package app.dialog;

public interface Popup {
    boolean canDismiss();

    void dismissWith(boolean keepPending);

    void setDismissListener(@org.jetbrains.annotations.NotNull PopupManager.DismissListener dismissListener);

    void setShowListener(@org.jetbrains.annotations.NotNull PopupManager.ShowListener showListener);

    void show();
}
