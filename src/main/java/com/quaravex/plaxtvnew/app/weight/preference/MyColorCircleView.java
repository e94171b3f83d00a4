/*
 * Draws a filled disc in the current color, as large as fits centred in the view, and, when
 * selected, a white outline circle at 60% of that radius. setView and setViewSelect each set the
 * color and the selection together and then redraw.
 */
package com.quaravex.plaxtvnew.app.weight.preference;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle of one color; when selected, a white ring inside it marks the choice.
 */
public class MyColorCircleView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This flag is separate from View's own selected state, and only setView and setViewSelect
     * change it.
     */
    private boolean selected;

    public MyColorCircleView(Context context) {
        this(context, null);
    }

    public MyColorCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyColorCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        // The ring is 2dp wide, converted to pixels with the screen density.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the circle in [color], not selected. */
    public void setView(int color) {
        fillPaint.setColor(color);
        selected = false;
        invalidate();
    }

    /** Shows the circle in [color], marked as selected. */
    public void setViewSelect(int color) {
        fillPaint.setColor(color);
        selected = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side: a 100×60 view gives radius 30 at centre (50, 30).
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (selected) {
            canvas.drawCircle(cx, cy, radius * 0.6f, ringPaint);
        }
    }
}
