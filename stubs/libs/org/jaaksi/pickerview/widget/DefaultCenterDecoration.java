// Stand-in for the picker library's centre decoration (picker view, not served): two lines above
// and below the selected row. The static defaults apply to pickers made after they are set.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class DefaultCenterDecoration {
    public static float defaultLineWidth = 1f;
    public static int defaultLineColor = Color.LTGRAY;
    public static Rect defaultMargin = new Rect();

    private final float lineWidth = defaultLineWidth;
    private final Rect margin = new Rect(defaultMargin);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration() {
        paint.setColor(defaultLineColor);
        paint.setStrokeWidth(lineWidth);
    }

    /** Draws the lines at the top and bottom of the selected row's box. */
    public void drawDecoration(Canvas canvas, float left, float top, float right, float bottom) {
        if (lineWidth <= 0) return;
        float l = left + margin.left;
        float r = right - margin.right;
        canvas.drawLine(l, top + margin.top, r, top + margin.top, paint);
        canvas.drawLine(l, bottom - margin.bottom, r, bottom - margin.bottom, paint);
    }
}
