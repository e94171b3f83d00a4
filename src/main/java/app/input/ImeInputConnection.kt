/*
 * Implements the input-method delegate for one View, so the IME always treats that view as the
 * target. Most calls go to the system InputMethodManager with the view passed along. Keyboard
 * visibility goes through the compat controller instead.
 */
package app.input

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Forwards input-method calls for this view to InputMethodManager; only showing and hiding the
 * keyboard go through SoftwareKeyboardControllerCompat instead.
 */
class ImeInputConnection(private val view: View) : InputConnectionDelegate {
    /**
     * Fetched from the view's context on first use. NONE mode adds no locking, so it relies on
     * calls arriving on a single thread.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    val helper = SoftwareKeyboardControllerCompat(view)

    override fun updateExtractedText2(token: Int, text: ExtractedText) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    override fun showKeyboard() {
        helper.show()
    }

    override fun updateSelection2(
        selStart: Int,
        selEnd: Int,
        candStart: Int,
        candEnd: Int,
    ) {
        inputMethodManager.updateSelection(view, selStart, selEnd, candStart, candEnd)
    }

    override fun restartInput2() {
        inputMethodManager.restartInput(view)
    }

    override fun hideKeyboard() {
        helper.hide()
    }

    override fun updateCursorAnchorInfo2(info: CursorAnchorInfo) {
        inputMethodManager.updateCursorAnchorInfo(view, info)
    }


    /**
     * True only while this view is the input method's current target.
     */
    override fun isActive(): Boolean {
        return inputMethodManager.isActive(view)
    }
}
