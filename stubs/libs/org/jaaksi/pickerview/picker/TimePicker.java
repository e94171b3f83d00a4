// Stand-in for the picker library's date picker (picker view, not served): a year, month and/or
// day wheel (type is a sum of TYPE_YEAR, TYPE_MONTH, TYPE_DAY) within the range set; the month
// and day wheels follow the chosen year and month. Confirm reports the date (missing fields 1).
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dialog.PickerHost;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener listener;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final int type;
    private final PickerView<Field> yearWheel;
    private final PickerView<Field> monthWheel;
    private final PickerView<Field> dayWheel;

    /** One wheel row: a year, month (1-12) or day number. */
    private static final class Field {
        final int value;
        final String text;

        Field(int value, String text) {
            this.value = value;
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private TimePicker(Builder b) {
        super(b.context, b.withDialog, b.dialog, b.interceptor);
        listener = b.listener;
        type = b.type;
        min.setTimeInMillis(b.minTime);
        max.setTimeInMillis(Math.max(b.minTime, b.maxTime));
        // Only year, month and day wheels exist in this stub, so any other type bits are ignored;
        // the library's TimePicker also offers hour and minute wheels.
        yearWheel = (type & TYPE_YEAR) != 0 ? addWheel() : null;
        monthWheel = (type & TYPE_MONTH) != 0 ? addWheel() : null;
        dayWheel = (type & TYPE_DAY) != 0 ? addWheel() : null;
        if (yearWheel != null) yearWheel.setOnSelectedListener((v, p) -> refill(getSelectedCalendar()));
        if (monthWheel != null) monthWheel.setOnSelectedListener((v, p) -> refill(getSelectedCalendar()));
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(Math.max(min.getTimeInMillis(), Math.min(max.getTimeInMillis(), b.selectedTime)));
        refill(selected);
    }

    /** Fills the wheels for the range and selects the fields of date (clamped into the range). */
    private void refill(Calendar date) {
        int year = date.get(Calendar.YEAR);
        fill(yearWheel, min.get(Calendar.YEAR), max.get(Calendar.YEAR), year, "%d");
        int firstMonth = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        int month = Math.max(firstMonth, Math.min(lastMonth, date.get(Calendar.MONTH) + 1));
        fill(monthWheel, firstMonth, lastMonth, month, "%02d");
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        boolean minMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1;
        boolean maxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1;
        int firstDay = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayWheel, firstDay, lastDay, date.get(Calendar.DAY_OF_MONTH), "%02d");
    }

    private static void fill(PickerView<Field> wheel, int from, int to, int selected, String format) {
        if (wheel == null) return;
        List<Field> fields = new ArrayList<>();
        for (int v = from; v <= to; v++) fields.add(new Field(v, String.format(format, v)));
        wheel.setItems(fields);
        wheel.setSelectedPosition(Math.max(0, Math.min(to, selected) - from));
    }

    private static int valueOf(PickerView<Field> wheel, int fallback) {
        Field f = wheel == null ? null : wheel.getSelectedItem();
        return f == null ? fallback : f.value;
    }

    private Calendar getSelectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = valueOf(yearWheel, min.get(Calendar.YEAR));
        int month = valueOf(monthWheel, 1);
        c.set(year, month - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(valueOf(dayWheel, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    public Date getSelectedDate() {
        return getSelectedCalendar().getTime();
    }

    @Override
    public void onConfirm() {
        if (listener != null) listener.onTimeSelect(this, getSelectedDate());
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private boolean withDialog = true;
        private PickerHost dialog;
        private Interceptor interceptor;
        private long minTime;
        private long maxTime;
        private long selectedTime = System.currentTimeMillis();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -10);
            minTime = c.getTimeInMillis();
            c.add(Calendar.YEAR, 20);
            maxTime = c.getTimeInMillis();
        }

        /** The dialog to show in; null: none (default: PickerConfig.adapterFactory's). */
        public Builder dialog(PickerHost dialog) {
            this.withDialog = dialog != null;
            this.dialog = dialog;
            return this;
        }

        public Builder setRangDate(long minTime, long maxTime) {
            this.minTime = minTime;
            this.maxTime = maxTime;
            return this;
        }

        public Builder setSelectedDate(long time) {
            this.selectedTime = time;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
