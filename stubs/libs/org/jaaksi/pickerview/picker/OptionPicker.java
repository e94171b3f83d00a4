// Stand-in for the picker library's option picker (picker view, not served): one wheel per
// column, each with its own option list; confirm reports each column's position and option.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.PickerOption;
import org.jaaksi.pickerview.dialog.PickerHost;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        /** selectedOptions[i] is null when column i has no options. */
        void onOptionSelect(OptionPicker picker, int[] selectedPositions, PickerOption[] selectedOptions);
    }

    private final List<PickerView<PickerOption>> columns = new ArrayList<>();
    private final OnOptionSelectListener listener;

    private OptionPicker(Builder b) {
        super(b.context, b.withDialog, b.dialog, b.interceptor);
        listener = b.listener;
        for (int i = 0; i < b.columnCount; i++) columns.add(addWheel());
    }

    /** One list per column, in column order. */
    @SafeVarargs
    public final void setOptions(List<? extends PickerOption>... options) {
        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).setItems(i < options.length ? options[i] : null);
        }
    }

    /** Selects, in each column, the option with this value; a value not found leaves it as is. */
    public void setSelectedValues(String... values) {
        for (int i = 0; i < columns.size() && i < values.length; i++) {
            List<PickerOption> items = columns.get(i).getItems();
            for (int p = 0; p < items.size(); p++) {
                if (items.get(p).getValue() != null && items.get(p).getValue().equals(values[i])) {
                    columns.get(i).setSelectedPosition(p);
                    break;
                }
            }
        }
    }

    public int[] getSelectedPositions() {
        int[] positions = new int[columns.size()];
        for (int i = 0; i < positions.length; i++) positions[i] = columns.get(i).getSelectedPosition();
        return positions;
    }

    public PickerOption[] getSelectedOptions() {
        PickerOption[] options = new PickerOption[columns.size()];
        for (int i = 0; i < options.length; i++) options[i] = columns.get(i).getSelectedItem();
        return options;
    }

    @Override
    public void onConfirm() {
        if (listener != null) listener.onOptionSelect(this, getSelectedPositions(), getSelectedOptions());
    }

    public static class Builder {
        private final Context context;
        private final int columnCount;
        private final OnOptionSelectListener listener;
        private boolean withDialog = true;
        private PickerHost dialog;
        private Interceptor interceptor;

        public Builder(Context context, int columnCount, OnOptionSelectListener listener) {
            this.context = context;
            this.columnCount = columnCount;
            this.listener = listener;
        }

        /** The dialog to show in; null: none (default: PickerConfig.adapterFactory's). */
        public Builder dialog(PickerHost dialog) {
            this.withDialog = dialog != null;
            this.dialog = dialog;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker build() {
            return new OptionPicker(this);
        }
    }
}
