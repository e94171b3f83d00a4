/*
 * Shows text either collapsed to COLLAPSED_LINES lines with an end ellipsis or fully expanded,
 * with a tip row whose label and arrow follow the state. setText sets the text and state from
 * outside, while a click on the arrow or tip label toggles the state and notifies the listener.
 * applyState is the one place that applies the state, and it decides whether the tip row shows
 * only after the text has been laid out.
 */
package com.quaravex.plaxtvnew.app.weight.expandlayout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quaravex.plaxtvnew.databinding.LayoutExpandViewBinding

/**
 * 可展开/收起的文本：收起时最多显示 COLLAPSED_LINES 行，超出时显示"展开/收起"提示，点击切换
 */
class ExpandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnExpandListener {
        fun expandChange()
    }

    /**
     * Declared above init so the binding exists when the init block runs, since initializers run
     * in textual order.
     */
    private val binding = LayoutExpandViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var expanded = false
    private var listener: OnExpandListener? = null

    init {
        // The tip stays hidden until applyState finds that the text overflows.
        binding.llTip.visibility = View.GONE
        binding.ivMoreDown.visibility = View.GONE
        binding.tvTip.visibility = View.GONE
        val toggle = View.OnClickListener {
            expanded = !expanded
            applyState()
            // The listener fires only on a user toggle, not on setText.
            listener?.expandChange()
        }
        binding.ivMoreDown.setOnClickListener(toggle)
        binding.tvTip.setOnClickListener(toggle)
    }

    fun setText(text: String?, isExpanded: Boolean, listener: OnExpandListener?) {
        this.listener = listener
        expanded = isExpanded
        binding.etvContent.text = text ?: ""
        applyState()
    }

    private fun applyState() {
        val content = binding.etvContent
        content.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        content.ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        binding.tvTip.text = if (expanded) "收起" else "展开"
        // The arrow is turned 180° while expanded.
        binding.ivMoreDown.rotation = if (expanded) 180f else 0f
        // 行数要等排版后才知道：文本不超过收起行数时不显示提示
        content.post {
            val layout = content.layout
            // Overflow means more than 3 laid-out lines, which happens while expanded, or an
            // ellipsis on the last line while collapsed; a null layout hides the tip.
            val overflow = layout != null && (layout.lineCount > COLLAPSED_LINES ||
                    (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0))
            val tip = if (overflow) View.VISIBLE else View.GONE
            binding.llTip.visibility = tip
            binding.ivMoreDown.visibility = tip
            binding.tvTip.visibility = tip
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
