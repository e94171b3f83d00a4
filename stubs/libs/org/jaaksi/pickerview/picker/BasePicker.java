// Stand-in for the picker library's picker base (picker view, not served): a row of wheels in a
// container view, shown in a dialog from PickerConfig.adapterFactory unless the builder was
// given dialog(null) (the caller then places getPickerContainerView itself).
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.PickerHost;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {
    /** May change each wheel and its layout params before the wheel is added. */
    public interface Interceptor {
        void intercept(BasePickerView<?> pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    private final LinearLayout pickerContainerView;
    private final PickerHost dialog;
    private final Interceptor interceptor;
    private final List<BasePickerView<?>> wheels = new ArrayList<>();

    protected BasePicker(Context context, boolean withDialog, PickerHost dialog, Interceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
        pickerContainerView = new LinearLayout(context);
        pickerContainerView.setOrientation(LinearLayout.HORIZONTAL);
        pickerContainerView.setPadding(PickerConfig.padding.left, PickerConfig.padding.top,
                PickerConfig.padding.right, PickerConfig.padding.bottom);
        pickerContainerView.setBackgroundColor(PickerConfig.backgroundColor);
        if (withDialog && dialog == null && PickerConfig.adapterFactory != null) {
            dialog = PickerConfig.adapterFactory.invoke(context);
        }
        this.dialog = withDialog ? dialog : null;
        if (this.dialog instanceof Dialog) ((Dialog) this.dialog).setCanceledOnTouchOutside(PickerConfig.cancelable);
        if (this.dialog != null) this.dialog.attachPicker(this);
    }

    /** Adds one wheel, sharing the row's width equally. */
    protected <T> PickerView<T> addWheel() {
        PickerView<T> wheel = new PickerView<>(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) interceptor.intercept(wheel, lp);
        pickerContainerView.addView(wheel, lp);
        wheels.add(wheel);
        return wheel;
    }

    public LinearLayout getPickerContainerView() {
        return pickerContainerView;
    }

    /** The dialog this picker shows in, or null. */
    public PickerHost getDialog() {
        return dialog;
    }

    public void show() {
        if (dialog != null) dialog.showPicker();
    }

    /** False while a wheel is being dragged (a confirm then would report a moving value). */
    public boolean isActive() {
        for (BasePickerView<?> wheel : wheels) {
            if (wheel.isScrolling()) return false;
        }
        return true;
    }

    /** Reports the current selection to the builder's listener. */
    public abstract void onConfirm();
}
