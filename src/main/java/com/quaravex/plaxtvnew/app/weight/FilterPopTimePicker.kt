/*
 * Shows a full-width popup with an embedded year-month picker placed directly under an anchor
 * view. The pickable range runs from five years before to two years after the current instant. It
 * starts at the preselected month parsed with the "yyyy年MM月" pattern, or at the current time if
 * there is none. Confirm sends the chosen month to the listener as a CategoryData whose arguments
 * are both that formatted string. Reset sends null, but only when a month was preselected.
 * showAsDropDown sets the popup height to reach bottomView's bottom or the screen's bottom, and
 * waits 200ms first if the soft keyboard has to be hidden.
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
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.util2.DateUtils
import app.util.ViewUtils
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.TimePicker
import com.blankj.utilcode.util.KeyboardUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.PopFilterTimePickerBinding
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date

class FilterPopTimePicker(
    private val context: Context,
    private val selectData: String? = null
) : PopupWindow() {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var mBinding: PopFilterTimePickerBinding =
        PopFilterTimePickerBinding.inflate(LayoutInflater.from(context))
    private var onPopItemSelectedListener: FilterPopWindow.OnPopItemSelectedListener? = null
    private var bottomView: View? = null

    private val window = mBinding.root


    private var isDismiss = false
    private var drawableUp: Drawable? = null
    private var drawableDown: Drawable? = null
    private lateinit var rootLayout: LinearLayout
    lateinit var picker: BasePicker
    private lateinit var btnConfirm: TextView
    private lateinit var btnReset: TextView
    private lateinit var tvTitle: TextView

    init {

        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(context as Activity)

        contentView = window
        // Both MATCH_PARENT sizes are starting values only. showPopupWindow overwrites the height
        // on every show.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        isClippingEnabled = false

        // 设置沉浸式状态栏（Android 11+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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

        initView()
    }

    private fun initView() {
        rootLayout = window.findViewById(AppResources.Id.popup_root_layout)
        btnConfirm = window.findViewById(AppResources.Id.btn_confirm)
        btnReset = window.findViewById(AppResources.Id.btn_reset)
        tvTitle = window.findViewById(AppResources.Id.tx_title)

        tvTitle.text = "选择月份"

        btnReset.setOnClickListener {
            // Null is reported only when a month was preselected, so resetting an empty filter
            // just closes the popup.
            if (selectData != null) {
                onPopItemSelectedListener?.popItemSelected(null)
            }
            dismiss()
        }

        rootLayout.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // Confirmation is delegated to the picker. The date callback given to the builder
            // leads to onSelected, which notifies the listener and dismisses.
            picker.onConfirm()
        }
        val selectTime = System.currentTimeMillis()
        var defaultTime = selectTime
        if (selectData != null) {
            // The parse pattern matches the one onSelected formats with, so a value this popup
            // returned can be passed back in as selectData.
            val date: Date = DateUtils.INSTANCE.parseDate("yyyy年MM月", selectData)
            defaultTime = date.time
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar.add(Calendar.YEAR, -5)
        val minTime = calendar.getTimeInMillis()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar.add(Calendar.YEAR, 2)
        val maxTime = calendar.getTimeInMillis()
        // 选择年月
        picker = TimePicker.Builder(
            context, 3

        ) { _, date -> onSelected(date!!) }
            .dialog(null)
            .setRangDate(minTime, maxTime)
            .setSelectedDate(defaultTime)
            .setInterceptor { pickerView, _ -> pickerView.setVisibleItemCount(3) }
            .create()
        // The picker is built with dialog(null) and shows three visible rows. Its container view
        // is embedded into the popup's own layout instead of a separate dialog.
        val pickerLayout = picker.pickerContainerView
        mBinding.timepickerLayout.addView(pickerLayout)
    }

    private fun onSelected(date: Date) {
        // The formatted month serves as both CategoryData arguments, so no other identifier is
        // carried.
        val timeString = DateUtils.INSTANCE.formatDate(date, "yyyy年MM月")
        onPopItemSelectedListener?.popItemSelected(CategoryData(timeString, timeString))
        dismiss()
    }

    private fun showPopupWindow(anchor: View) {
        val anchorRect = Rect()
        val bottomRect = Rect()

        anchor.getGlobalVisibleRect(anchorRect) // 获取锚点在屏幕中的位置
        // The popup fills the space from the anchor's bottom down to bottomView's bottom. For
        // example, an anchor bottom of 300 and a bottomView bottom of 1800 give a height of
        // 1500px.
        if (bottomView != null) {
            bottomView!!.getGlobalVisibleRect(bottomRect)
            this.height = bottomRect.bottom - anchorRect.bottom
        } else {
            // 屏幕总高度
            val screenHeight = ViewUtils.getScreenHeight(context)
            this.height = screenHeight - anchorRect.bottom
        }
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // The popup is placed at x 0, directly under the anchor in window coordinates.
        super.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            0,
            location[1] + anchor.height
        )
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

    override fun showAsDropDown(anchor: View) {
        try {
            // When the keyboard is open, it is hidden and showing is delayed by 200ms. The posted
            // block has its own try, because it runs after the outer try has already returned.
            if (KeyboardUtils.isSoftInputVisible((context as Activity))) {
                KeyboardUtils.hideSoftInput(context)
                handler.postDelayed({
                    try {
                        showPopupWindow(anchor)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 200)
            } else {
                showPopupWindow(anchor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
