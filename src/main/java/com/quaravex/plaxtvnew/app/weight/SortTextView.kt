/*
 * Header view that inflates a text and a sort icon into itself, takes its title from an optional
 * XML attribute and switches the selected state of both children together.
 */
package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quaravex.plaxtvnew.AppResources

class SortTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusIcon: ImageView
    private val tvContent: TextView

    init {
        // Attaching to this FrameLayout must happen before the findViewById calls below, because
        // they search its new children.
        LayoutInflater.from(context).inflate(AppResources.Layout.viewSortText, this, true)

        statusIcon = findViewById(AppResources.Id.ivSortStatus)
        tvContent = findViewById(AppResources.Id.tvSortContent)

        // 获取 XML 中定义的属性
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.Attr.sortTextView)
        initAttributes(typedArray)
        typedArray.recycle()
    }

    private fun initAttributes(typedArray: TypedArray) {
        val title = typedArray.getString(AppResources.Attr.sortTextViewTitle)
        // A missing attribute returns null and leaves the layout's own text in place.
        title?.let { setTitle(it) }
    }

    /** 设置标题文字 */
    fun setTitle(title: String) {
        tvContent.text = title
    }

    /** 设置选中状态 */
    fun setContentSelected(selected: Boolean) {
        // Both children get the same state so their state-based drawables or colors stay in step.
        tvContent.isSelected = selected
        statusIcon.isSelected = selected
    }
}
