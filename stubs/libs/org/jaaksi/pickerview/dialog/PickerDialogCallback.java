// Stand-in for the picker library's dialog buttons callback (picker view, not served).
package org.jaaksi.pickerview.dialog;

public interface PickerDialogCallback {
    /** Confirm was tapped; false keeps the dialog open and reports nothing. */
    boolean onConfirm();

    void onCancel();
}
