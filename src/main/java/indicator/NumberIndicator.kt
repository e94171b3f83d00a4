/*
 * Shows a page counter over a preview. attach adds a white 16sp TextView at the top centre of the
 * parent, 24dp down, and onPageSelected rewrites its text.
 */
package indicator

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** Page indicator of an image preview: "current/total" at the top centre, e.g. "2/5". */
class NumberIndicator {
    private var textView: TextView? = null

    fun attach(parent: FrameLayout) {
        val view = TextView(parent.context)
        view.setTextColor(Color.WHITE)
        view.textSize = 16f
        val density = parent.resources.displayMetrics.density
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
        params.topMargin = (24 * density).toInt()
        parent.addView(view, params)
        textView = view
    }

    fun onPageSelected(position: Int, total: Int) {
        // position is zero-based, so position 0 of 3 reads "1/3". Before attach, textView is null
        // and the call changes nothing.
        textView?.text = "${position + 1}/$total"
    }
}
