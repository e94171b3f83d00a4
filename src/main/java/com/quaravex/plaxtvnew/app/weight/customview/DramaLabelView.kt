/*
 * Label strip that inflates a layout holding a LabelLayout and fills it from a space-separated
 * string through setViewModel, setting each label's background, color and size. updateTagUI is a
 * separate path: it replaces every child, including the inflated layout, with one TextView for
 * each entry of mTagInfoList.
 */
package com.quaravex.plaxtvnew.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.weight.labelview.LabelLayout

class DramaLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private var bgDrawableRes: Int = 0

    private lateinit var layoutInflater: LayoutInflater

    var onClickListener: (() -> Unit)? = null

    private var labelLayout: LabelLayout? = null

    private val mTagInfoList = mutableListOf<String>()
    init {
        // The inflater must be set before initView, which uses it.
        layoutInflater = LayoutInflater.from(context)
        initView(context)
    }


    // ----------------------------------------------------------------
    // 初始化
    // ----------------------------------------------------------------
    private fun initView(context: Context) {
        val rootView =
            layoutInflater.inflate(AppResources.Layout.viewDramaLabel, this, false)
        // Inflating with this view as parent but attaching by hand lets the root get LinearLayout
        // params from its XML.
        addView(rootView)
        labelLayout = rootView.findViewById(AppResources.Id.labelLayout)
    }

    // ----------------------------------------------------------------
    // 更新UI
    // ----------------------------------------------------------------
    private fun updateTagUI() {
        removeAllViews()
        for (tagText in mTagInfoList) {
            val tagItem = layoutInflater.inflate(AppResources.Layout.itemDramaTag,this,false) as TextView
            tagItem.text=tagText
            tagItem.tag=tagText
            tagItem.setBackgroundResource(bgDrawableRes)
            addView(tagItem)
        }
        requestLayout()
    }
   public fun setViewModel(
       @DrawableRes bgDrawableRes: Int,
       labelStr: String?,
       isFlax: Boolean = false,
       @ColorInt
       textColor: Int = Color.WHITE,
       textSize: Float = 0f
   ) {
       // Splits on single spaces: "Action Drama" gives two labels, while a double space gives an
       // empty label between them.
       val list=(labelStr ?: "").split(" ")
       list.let {
           // Null or empty input clears the labels and returns. Without this check, splitting an
           // empty string would still produce one empty label.
           if (labelStr.isNullOrEmpty()) { labelLayout?.removeAllViews(); return }

           labelLayout?.apply {
               // Passing false does not reset the mode, so an earlier FLEX setting stays in
               // effect.
               if (isFlax) setLabelMode(LabelLayout.LabelMode.FLEX)

               setLabelList(
                   list
               ) { holder, item, _ ->

                   holder.itemView.apply {
                       val tv=findViewById<TextView>(AppResources.Id.tvLabel)
                       // Color.WHITE is -1 as an Int, so the default value never calls
                       // setTextColor and the item layout's own color is kept.
                       if (textColor!=-1){
                           tv.setTextColor(textColor)
                       }
                       // The default of 0 keeps the layout's text size; a positive value is
                       // applied in sp.
                       if (textSize>0f){
                           tv.textSize=textSize
                       }
                       tv.setBackgroundResource(bgDrawableRes)
                       tv.text=item
                   }

               }
           }
       }


    }
}
