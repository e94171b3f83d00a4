/*
 * Bottom sheet that hosts a pickerview picker: attachPicker stores the picker and adds its view to
 * the layout, and showPicker shows the sheet. The cancel and confirm buttons act only while the
 * picker reports isActive. On confirm, the optional callback can veto closing before the picker's
 * onConfirm runs. The sheet opens fully expanded and cannot be dragged.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.databinding.DialogPickerviewCustomBinding;

import org.jaaksi.pickerview.dialog.PickerDialogCallback;
import org.jaaksi.pickerview.dialog.PickerHost;

import org.jaaksi.pickerview.picker.BasePicker;

public final class PickerDialog extends BottomSheetDialog implements PickerHost {
    @org.jetbrains.annotations.NotNull
    public final DialogPickerviewCustomBinding binding;
    @org.jetbrains.annotations.Nullable
    public PickerDialogCallback callback;
    /**
     * Null until attachPicker runs. Both button handlers call getPicker().isActive(), so
     * attachPicker must run before the buttons are used.
     */
    public BasePicker picker;

    public PickerDialog(@org.jetbrains.annotations.NotNull Context context) {
        super(context, AppResources.Style.PickerDialogTheme);
        DialogPickerviewCustomBinding inflate = DialogPickerviewCustomBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        // Content is set in the constructor so that pickerContainer exists before attachPicker
        // adds to it.
        setContentView(inflate.getRoot());
    }

    @org.jetbrains.annotations.NotNull
    public final DialogPickerviewCustomBinding getBinding() {
        return this.binding;
    }

    @org.jetbrains.annotations.NotNull
    public final BasePicker getPicker() {
        return this.picker;
    }

    @org.jetbrains.annotations.Nullable
    public final PickerDialogCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(@org.jetbrains.annotations.Nullable PickerDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        this.binding.btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                onCancelClicked(PickerDialog.this, view);
            }
        });
        this.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                onConfirmClicked(PickerDialog.this, view);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The value 3 is BottomSheetBehavior.STATE_EXPANDED. Setting it on every start makes the
        // sheet always open fully, and with dragging off it can't be swiped down.
        getBehavior().setState(3);
        getBehavior().setDraggable(false);
    }

    public static final void onCancelClicked(PickerDialog dialog, View view) {
        if (dialog.getPicker().isActive()) {
            // Dismisses before calling onCancel, and does nothing while the picker is inactive.
            dialog.dismiss();
            PickerDialogCallback callback = dialog.callback;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public static final void onConfirmClicked(PickerDialog dialog, View view) {
        if (dialog.getPicker().isActive()) {
            PickerDialogCallback callback = dialog.callback;
            if (callback != null) {
                // A false return keeps the sheet open and skips the picker's onConfirm; true
                // dismisses first and then confirms. With no callback, the sheet always closes and
                // confirms.
                if (callback.onConfirm()) {
                    dialog.dismiss();
                    dialog.getPicker().onConfirm();
                    return;
                }
                return;
            }
            dialog.dismiss();
            dialog.getPicker().onConfirm();
        }
    }

    @Override
    public void showPicker() {
        show();
    }

    @Override
    public void attachPicker(@org.jetbrains.annotations.NotNull BasePicker picker) {
        this.picker = picker;
        // Each call adds the given picker's container view to the layout and replaces the stored
        // picker.
        this.binding.pickerContainer.addView(picker.getPickerContainerView());
    }
}
