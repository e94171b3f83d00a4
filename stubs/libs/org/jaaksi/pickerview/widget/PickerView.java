// Stand-in for the picker library's text wheel (picker view, not served): draws each item's text
// (an option's getCharSequence, else toString), the selected row larger and in its own colour.
// The static defaults apply to wheels made after they are set; text sizes are in sp.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.jaaksi.pickerview.dataset.PickerOption;

public class PickerView<T> extends BasePickerView<T> {
    public static int defaultOutTextSize = 14;
    public static int defaultCenterTextSize = 16;
    public static int defaultOutTextColor = Color.GRAY;
    public static int defaultCenterTextColor = Color.BLACK;
    /** Drawn behind the selected row when set. */
    public static Drawable defaultCenterBackground;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float outTextSize = sp(defaultOutTextSize);
    private final float centerTextSize = sp(defaultCenterTextSize);
    private final int outTextColor = defaultOutTextColor;
    private final int centerTextColor = defaultCenterTextColor;
    private final Drawable centerBackground = defaultCenterBackground;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** The text a row shows for this item. */
    public static CharSequence textOf(Object item) {
        if (item instanceof PickerOption) return ((PickerOption) item).getCharSequence();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void drawItem(Canvas canvas, T item, int position, float distance, float top, float bottom) {
        boolean center = Math.abs(distance) < 0.5f;
        if (center && centerBackground != null) {
            centerBackground.setBounds(0, (int) top, getWidth(), (int) bottom);
            centerBackground.draw(canvas);
        }
        float size = center ? centerTextSize : outTextSize;
        if (curved) size *= (float) Math.max(0.5, Math.cos(Math.min(Math.abs(distance) * 0.35, Math.PI / 2)));
        paint.setTextSize(size);
        paint.setColor(center ? centerTextColor : outTextColor);
        float baseline = (top + bottom) / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(textOf(item).toString(), getWidth() / 2f, baseline, paint);
    }
}
