/*
 * Draws a single line of text with every character placed in its own cell of equal width, so
 * glyphs line up like a grid whatever their real widths. The cell width is read from a styled
 * attribute, can be changed at run time in dp, and is used by both measuring and drawing.
 * onMeasure sizes the view to cell count times cell width, and onDraw paints each character
 * centred in its cell.
 */
package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quaravex.plaxtvnew.AppResources

/**
 * 固定字符宽度等宽的TextView
 *
 */
class AlignBothTextView : AppCompatTextView {

    /**
     * Cell width in pixels; when attributes are present the 30 serves only as the dp fallback,
     * otherwise it stays 30 used directly as pixels.
     */
    private var charWidth = 30

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, AppResources.Attr.alignBothTextViewStyleable)
            charWidth = typedArray.getDimensionPixelSize(
                AppResources.Attr.charWidth,
                dpToPx(charWidth)
            )
            typedArray.recycle()
        }
    }

    /**
     * Skips super.onDraw, so the TextView's normal text rendering never appears and only the
     * per-character cells are painted.
     */
    public override fun onDraw(canvas: Canvas) {
        if (text.isEmpty()) return

        paint.textAlign = Paint.Align.LEFT
        paint.color = currentTextColor
        paint.textSize = textSize
        // Rough vertical centring: with height 60 and textSize 30 the baseline is 30 + 10 = 40.
        val baseline: Float = height / 2f + paint.textSize / 3.0f

        // Each character is centered inside its own fixed-width cell
        for (i in text.indices) {
            // Cell start plus half the spare room, e.g. i = 2, cell 30, glyph 18 gives 60 + 6 =
            // 66.
            val x: Float = i * charWidth + ((charWidth - paint.measureText(text[i].toString())) / 2)
            canvas.drawText(text[i].toString(), x, baseline, paint)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the character count, e.g. 4 characters at 30 px give 120; height is 1.5
        // times the text size.
        val desiredWidth = if (text.isEmpty()) 0 else text.length * charWidth
        val desiredHeight = if (text.isEmpty()) 0 else (textSize * 1.5).toInt()
        setMeasuredDimension(
            View.resolveSizeAndState(desiredWidth, widthMeasureSpec, 0),
            View.resolveSizeAndState(desiredHeight, heightMeasureSpec, 0)
        )
    }

    /**
     * Takes dp, unlike the pixel value read from attributes, and re-measures because the view
     * width depends on it.
     */
    fun setCharWidth(width: Int) {
        this.charWidth = dpToPx(width)
        requestLayout()
        invalidate()
    }

    fun setText(text: String) {
        // Casting to CharSequence makes this call the TextView setter instead of recursing into
        // this overload.
        this@AlignBothTextView.setText(text as CharSequence)
        requestLayout()
        invalidate()
    }
}
