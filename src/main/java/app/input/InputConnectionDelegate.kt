package app.input

import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText

/**
 * The input-method calls a text input makes for its view: keyboard show/hide, restart, and the
 * selection, extracted-text and cursor-anchor updates.
 */
interface InputConnectionDelegate {
    fun isActive(): Boolean

    fun restartInput2()

    fun showKeyboard()

    fun hideKeyboard()

    fun updateExtractedText2(token: Int, text: ExtractedText)

    fun updateSelection2(selStart: Int, selEnd: Int, candStart: Int, candEnd: Int)

    fun updateCursorAnchorInfo2(info: CursorAnchorInfo)
}
