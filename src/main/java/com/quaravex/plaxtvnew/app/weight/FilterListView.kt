/*
 * Shows a dropdown list of CategoryData entries near an anchor view and marks the entry whose
 * value matches the preselected one. The constructor hides the soft keyboard, sets the popup to be
 * focusable, dismissed by outside touches, unclipped and transparent with a fixed 190dp height,
 * then builds the list in initView. Tapping an entry passes that entry to the listener and then
 * dismisses the popup. showAsDropDown calls showPopupWindow, which compares the free space below
 * and above the anchor with the popup height and picks showBelowAnchor or showAboveAnchor. Any
 * exception while showing is printed and swallowed.
 */
package com.quaravex.plaxtvnew.app.weight

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.PopFilterListviewBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter

class FilterListView(
    private val context: Context,
    private val dataList: List<CategoryData>,
    private val selectData: CategoryData? = null
) : PopupWindow() {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var mBinding: PopFilterListviewBinding =
        PopFilterListviewBinding.inflate(LayoutInflater.from(context))
    private var onPopItemSelectedListener: FilterPopWindow.OnPopItemSelectedListener? = null
    private var bottomView: View? = null

    private val window = mBinding.root

    private var isDismiss = false
    private lateinit var recyclerView: RecyclerView
    private var drawableUp: Drawable? = null
    private var drawableDown: Drawable? = null
    private var adapter: BaseQuickAdapter<CategoryData, BaseViewHolder>? = null
    private lateinit var rootLayout: LinearLayout

    init {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(context as Activity)

        contentView = window
        width = RecyclerView.LayoutParams.WRAP_CONTENT
        // Because this height is positive, showPopupWindow uses it directly and does not measure
        // the content.
        height = ViewUtils.dpToPx(190)
        setBackgroundDrawable(ColorDrawable(0))
        // With clipping disabled, the popup may be placed partly outside the screen bounds.
        isClippingEnabled = false
        
        // 设置沉浸式状态栏（Android 11+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // These flags change the host activity's window, not the popup, so the activity keeps
            // the edge-to-edge layout after the popup closes.
            val activity = context as? Activity
            activity?.window?.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            val activity = context as? Activity
            activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        }
        animationStyle = AppResources.Style.FILTER
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))

        drawableUp = ContextCompat.getDrawable(context, AppResources.Drawable2.CLOSE)
        drawableDown = ContextCompat.getDrawable(context, AppResources.Drawable2.OPEN)

        // This mutates the caller's CategoryData objects in place. With no selectData, an item is
        // checked only if its own value is null.
        dataList.forEach {
            val isSelected = it.value == selectData?.value
            it.isChecked = isSelected
        }

        initView()
    }

    private fun initView() {
        rootLayout = window.findViewById(AppResources.Id.popup_root_layout)
        recyclerView = window.findViewById(AppResources.Id.rv)

        // A span count of 1 makes the grid behave as a single vertical column.
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        adapter = object : BaseQuickAdapter<CategoryData, BaseViewHolder>(
            AppResources.Layout.ITEM_TEXVIEW,
            dataList.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: CategoryData) {
                val img = holder.getView<ImageView>(AppResources.Id.item_drawable_left)
                // An iconRes of 0 means the item has no icon, so the image view is removed from
                // the layout.
                if (item.iconRes != 0) {
                    img.visibility = View.VISIBLE
                    img.setImageResource(item.iconRes)
                } else {
                    img.visibility = View.GONE
                }
                val textView = holder.getView<TextView>(AppResources.Id.item_textview)
                textView.text = item.name
                // The checked flag is shown through the view's selected state.
                textView.setSelected(item.isChecked)
            }

        }.apply {
            setOnItemClickListener { adapter, view, position ->
                onPopItemSelectedListener?.popItemSelected(dataList[position])
                dismiss()
            }
        }
        recyclerView.adapter = adapter

        // With 4 or more items, the list is sized to exactly four rows plus 18dp and fixed at 80dp
        // wide. For example, a 40px item with 8px padding gives 56px per row and 224px plus 18dp
        // in total. Shorter lists keep their layout sizes.
        if (dataList.size >= 4) {
            // The post defers the resize until the RecyclerView has layout params attached.
            recyclerView.post {
                val itemSize =
                    context.resources.getDimensionPixelSize(AppResources.Dimen.ITEM_HIGHT)+ ( context.resources.getDimensionPixelSize(AppResources.Dimen.ITEM_PADDING)*2)
                val params = recyclerView.layoutParams
                params.height = itemSize * 4 + ViewUtils.dpToPx(18)
                params.width = ViewUtils.dpToPx(80)
                recyclerView.layoutParams = params
            }
        }

        // A tap on the root layout around the list closes the popup.
        rootLayout.setOnClickListener { dismiss() }
    }

    /**
     * The content is measured unconstrained to get its natural height. This is used only when
     * height is not positive, for example after it is set to a WRAP_CONTENT or MATCH_PARENT
     * constant.
     */
    private fun measurePopupHeight(): Int {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return contentView.measuredHeight
    }

    /**
     * 在锚点正下方显示
     */
    private fun showBelowAnchor(anchor: View) {
        // x is fixed at the screen width minus 105dp, for example 1080 − 315 = 765px at density 3.
        // y is the anchor's bottom edge in window coordinates.
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        super.showAtLocation(
            anchor,
            Gravity.START or Gravity.TOP,
            ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(105),
            location[1] + anchor.height
        )
    }

    /**
     * 在锚点正上方显示
     */
    private fun showAboveAnchor(anchor: View, popupHeight: Int) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // y is the anchor's top minus the given height, so the popup's bottom edge meets the
        // anchor's top when the popup fits above it.
        super.showAtLocation(
            anchor,
            Gravity.START or Gravity.TOP,
            ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(105),
            location[1] - popupHeight
        )
    }

    private fun showPopupWindow(anchor: View) {
        val anchorRect = Rect()
        // Worked example: screen 2400px, anchor top 1900 and bottom 2000, popup 570px. spaceBelow
        // is 400, which is less than 570, and spaceAbove is 1900, which is at least 570, so the
        // second case shows the popup above the anchor.
        anchor.getGlobalVisibleRect(anchorRect) // 获取锚点在屏幕中的位置

        // 屏幕总高度
        val screenHeight = ViewUtils.getScreenHeight(context)

        // 计算锚点下方可用空间（到屏幕底部）
        val spaceBelow = screenHeight - anchorRect.bottom
        // 计算锚点上方可用空间（到屏幕顶部）
        val spaceAbove = anchorRect.top

        // 获取弹窗内容高度（需要提前测量）
        val popupHeight =  if (this.height > 0) this.height else measurePopupHeight()

        when {
            // 情况1：下方空间足够，显示在下方
            spaceBelow >= popupHeight -> {
                showBelowAnchor(anchor)
            }

            // 情况2：下方不够，但上方空间足够，显示在上方
            spaceAbove >= popupHeight -> {
                showAboveAnchor(anchor, popupHeight)
            }

            // 情况3：上下都不够，选择剩余空间较大的一方
            spaceBelow >= spaceAbove -> {
                // 下方空间较大，显示在下方
                showBelowAnchor(anchor)
            }

            else -> {
                // 上方空间较大，显示在上方
                showAboveAnchor(anchor, popupHeight.coerceAtMost(spaceAbove))
            }
        }
        isDismiss = false
    }


    override fun dismiss() {
        super.dismiss()
    }


    fun setBottomView(bottomView: View) {
        this.bottomView = bottomView
    }

    fun setOnItemSelectedListener(listener: FilterPopWindow.OnPopItemSelectedListener?) {
        onPopItemSelectedListener = listener
    }

    /**
     * This replaces PopupWindow's own drop-down placement with the space-based choice. A failure
     * to show is only printed, so the popup then stays hidden.
     */
    override fun showAsDropDown(anchor: View) {
        try {

            showPopupWindow(anchor)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
