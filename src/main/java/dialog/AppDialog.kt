package dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The app's message dialog: a title, a message (clickable spans in it work) and up to two buttons.
 */
object AppDialog {

    class Builder(private val context: Context) {
        private val builder = AlertDialog.Builder(context)
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var textSize = 0f
        private var padding: IntArray? = null
        private var canceledOnTouchOutside = true

        /** The default look: 16sp message text, padded 24dp at the sides and 16dp above and below. */
        fun useDefaults(): Builder = apply {
            val dp = context.resources.displayMetrics.density
            textSize = 16f
            padding = intArrayOf((24 * dp).toInt(), (16 * dp).toInt(), (24 * dp).toInt(), (16 * dp).toInt())
        }

        fun setPadding(left: Int, top: Int, right: Int, bottom: Int): Builder = apply {
            padding = intArrayOf(left, top, right, bottom)
        }

        fun setCancelable(cancelable: Boolean): Builder = apply { builder.setCancelable(cancelable) }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder = apply { canceledOnTouchOutside = cancel }

        fun setTitle(@StringRes titleId: Int): Builder = apply { title = context.getText(titleId) }

        /** Message text size in sp. */
        fun setTextSize(size: Float): Builder = apply { textSize = size }

        fun setMessage(message: CharSequence): Builder = apply { this.message = message }

        fun setNegativeButton(@StringRes textId: Int, onClick: (() -> Unit)?): Builder = apply {
            builder.setNegativeButton(textId) { _, _ -> onClick?.invoke() }
        }

        fun setPositiveButton(@StringRes textId: Int, onClick: (() -> Unit)?): Builder = apply {
            builder.setPositiveButton(textId) { _, _ -> onClick?.invoke() }
        }

        /** With a message the title heads the dialog; without one the title is the padded content. */
        fun create(): AlertDialog {
            if (message != null) builder.setTitle(title)
            (message ?: title)?.let {
                val view = TextView(context)
                view.text = it
                view.movementMethod = LinkMovementMethod.getInstance()
                if (textSize > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                padding?.let { p -> view.setPadding(p[0], p[1], p[2], p[3]) }
                builder.setView(view)
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return dialog
        }
    }
}
