/*
 * Configures a message dialog. Builder collects the texts, padding, button actions and
 * cancelability. build() makes the dialog and applies the cancelability. onCreate copies the
 * Builder's values onto the binding's views. The window is transparent and 80% of the screen wide.
 */
package com.quaravex.plaxtvnew.app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.quaravex.plaxtvnew.databinding.DialogCommonBinding

/**
 * The app's message dialog (layout dialog_common): an optional title, a message and a negative
 * (left) and positive (right) button; a tap on either runs its action, if any, and closes it.
 */
class MessageDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate attaches them
     * with setContentView.
     */
    val binding: DialogCommonBinding = DialogCommonBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only the layout's own background is drawn, not the window's.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is 80% of the screen, e.g. 1080 px × 0.8 = 864 px; height follows the content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.ivImage.visibility = View.GONE
        // A null or empty title or message hides its view.
        binding.commonNormalTitle.visibility = if (builder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.commonNormalTitle.text = builder.title
        binding.commonNormalMessage.visibility = if (builder.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.commonNormalMessage.text = builder.message
        // With no message the title is the content, and the padding goes to it.
        val content = if (builder.message.isNullOrEmpty()) binding.commonNormalTitle else binding.commonNormalMessage
        // padding holds left, top, right, bottom as setContentPadding stored them; without that
        // call the layout's padding stays.
        builder.padding?.let { content.setPadding(it[0], it[1], it[2], it[3]) }
        binding.commonNormalRight.text = builder.positiveText
        // Dismisses first, then runs the action if one was set; a null action only closes the
        // dialog.
        binding.commonNormalRight.setOnClickListener {
            dismiss()
            builder.positiveAction?.invoke()
        }
        // A single-button dialog hides the negative button and its divider, so negativeText and
        // negativeAction are not used.
        if (builder.single) {
            binding.commonNormalLeft.visibility = View.GONE
            binding.ivLine.visibility = View.GONE
        } else {
            binding.commonNormalLeft.text = builder.negativeText
            binding.commonNormalLeft.setOnClickListener {
                dismiss()
                builder.negativeAction?.invoke()
            }
        }
    }

    class Builder(private val context: Context) {
        internal var title: CharSequence? = null
        internal var message: CharSequence? = null
        internal var padding: IntArray? = null
        internal var single = false
        /**
         * Button texts used until setPositiveButton or setNegativeButton replaces them.
         */
        internal var positiveText: CharSequence = "确定"
        internal var negativeText: CharSequence = "取消"
        internal var positiveAction: (() -> Unit)? = null
        internal var negativeAction: (() -> Unit)? = null
        /**
         * Only applyDefaultStyle assigns it, and to true, so the built dialog is cancelable by
         * back press and by a tap outside either way.
         */
        private var cancelable = true

        /** The default look: two buttons (取消 / 确定), closed by a tap outside. */
        fun applyDefaultStyle(): Builder = apply {
            single = false
            cancelable = true
        }

        /** Only the positive button. */
        fun singleButton(): Builder = apply { single = true }

        /** Padding of the message (of the title when there is no message), in px. */
        fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int): Builder = apply {
            padding = intArrayOf(left, top, right, bottom)
        }

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }

        /**
         * Resolved through the builder's context when called; getText keeps any styling of the
         * resource.
         */
        fun setTitle(@StringRes titleId: Int): Builder = apply { title = context.getText(titleId) }

        fun setMessage(message: CharSequence?): Builder = apply { this.message = message }

        fun setMessage(@StringRes messageId: Int): Builder = apply { message = context.getText(messageId) }

        fun setPositiveButton(text: CharSequence, action: (() -> Unit)?): Builder = apply {
            positiveText = text
            positiveAction = action
        }

        /**
         * Resolves the string resource, then delegates to the CharSequence overload.
         */
        fun setPositiveButton(@StringRes textId: Int, action: (() -> Unit)?): Builder =
            setPositiveButton(context.getText(textId), action)

        fun setNegativeButton(text: CharSequence, action: (() -> Unit)?): Builder = apply {
            negativeText = text
            negativeAction = action
        }

        fun setNegativeButton(@StringRes textId: Int, action: (() -> Unit)?): Builder =
            setNegativeButton(context.getText(textId), action)

        /**
         * Each call makes a new dialog that reads this Builder in onCreate, so Builder changes
         * made before the dialog is first shown still take effect.
         */
        fun build(): MessageDialog = MessageDialog(context, this).also {
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelable)
        }
    }
}
