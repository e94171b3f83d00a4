/*
 * Bundles view helpers: screen size and dp-to-pixel conversion, swapping one compound drawable of
 * a TextView, resizing drawables, and a keyboard height cached in keyboardHeight and persisted
 * through SPUtils. The three popup launchers share one pattern: they mark the anchoring
 * SortTextView as selected and attach the caller's listener. They then clear that state in the
 * dismiss listener and show the popup below the anchor. showMonthPicker builds its options from
 * getRecentMonthOptions and reports either the chosen label, or null on the cancel button, through
 * one callback.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import app.dialog.PickerDialog
import app.util.LogUtils
import app.util.ViewUtils
import com.quaravex.plaxtvnew.app.weight.FilterListView
import com.quaravex.plaxtvnew.app.weight.FilterPopTimePicker
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.app.weight.SortTextView
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.dialog.PickerDialogCallback
import com.blankj.utilcode.util.SPUtils
import java.util.Calendar

/**
 * UI工具类 - 处理UI相关的工具方法
 */
object UIUtils {
    @JvmField
    var keyboardHeight = 0

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * dp转px
     */
    fun dpToPx(context: Context?, dpValue: Float): Int {
        // A null context falls back to density 3.0; adding 0.5 before truncation rounds to the
        // nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        val density = context?.resources?.displayMetrics?.density ?: 3.0f
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * 设置TextView指定方向的图标
     * @param targetView 目标View
     * @param drawable 图标
     * @param direction 方向：0-左，1-上，2-右，3-下
     */
    fun setCompoundDrawableAt(targetView: TextView?, drawable: Drawable?, direction: Int) {
        if (targetView == null || drawable == null) return

        // Array order is left, top, right, bottom, matching direction 0 to 3. The three sides not
        // replaced are passed back unchanged, and a direction outside 0..3 changes nothing.
        val drawables = targetView.getCompoundDrawables()

        when (direction) {
            0 -> targetView.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                drawables[1],
                drawables[2],
                drawables[3])

            1 -> targetView.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawable,
                drawables[2],
                drawables[3])

            2 -> targetView.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawable,
                drawables[3])

            3 -> targetView.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawables[2],
                drawable)
        }
    }

    /**
     * 创建指定大小的Drawable
     * @param originalDrawable 原始Drawable
     * @param widthDp 宽度（dp）
     * @param heightDp 高度（dp）
     */
    fun createSizedDrawable(
        originalDrawable: Drawable,
        widthDp: Int,
        heightDp: Int,
    ): Drawable {
        val cst = originalDrawable.current.constantState
        // newDrawable plus mutate gives a separate instance whose bounds can change without
        // touching the original. Only when no constant state exists is the original itself
        // mutated, resized and returned.
        val drawable = cst?.newDrawable()?.mutate() ?: originalDrawable.mutate()
        // The size uses the display density of the device, rounded to the nearest pixel.
        val density = Resources.getSystem().displayMetrics.density
        // For example, 24dp at density 3.0 gives 72.5, which truncates to 72 pixels.
        drawable.setBounds(0, 0, (widthDp * density + 0.5f).toInt(),
            (heightDp * density + 0.5f).toInt())
        return drawable
    }

    /**
     * 获取键盘高度
     */
    fun getKeyboardHeight(): Int {
        // Loads the stored height lazily. With nothing stored, it defaults to two fifths of the
        // screen height, dividing first, so 2403 px gives 2403 / 5 = 480, times 2 = 960. A stored
        // 0 leaves the cache at 0, so storage is read again on every call.
        if (keyboardHeight == 0) {
            keyboardHeight =
                SPUtils.getInstance().getInt("keyBoardHeight",
                    ViewUtils.getScreenHeight() / 5 * 2)
        }
        return keyboardHeight
    }

    /**
     * 设置键盘高度
     */
    fun setKeyboardHeight(height: Int) {
        // Zero or negative heights and the already cached value are ignored, so storage is written
        // only on a real change and stays equal to the cache.
        if (keyboardHeight != height && height > 0) {
            SPUtils.getInstance().put("keyBoardHeight", height)
            keyboardHeight = height
        }
    }

    /**
     * 显示筛选列表弹窗
     */
    fun showFilterList(
        context: Context,
        view: SortTextView,
        dataList: List<CategoryData>,
        first: CategoryData? = null,
        listener: FilterPopWindow.OnPopItemSelectedListener?,
    ) {
        // 设置展开状态
        view.setContentSelected(true)

        // 创建并显示筛选列表
        val listView = FilterListView(context, dataList, first)
        listView.setOnItemSelectedListener(listener)
        // Clearing the selected state on dismiss keeps the anchor's expanded look in step with
        // whether the popup is open, however it gets closed.
        listView.setOnDismissListener { view.setContentSelected(false) }
        listView.showAsDropDown(view)
    }

    /**
     * 显示时间选择器
     */
    fun showTimePicker(
        context: Context,
        view: SortTextView,
        type: String? = null,
        listener: FilterPopWindow.OnPopItemSelectedListener?,
    ) {
        // 设置展开状态
        view.setContentSelected(true)

        // 创建并显示时间选择器
        val timePicker = FilterPopTimePicker(context, type)
        timePicker.setOnItemSelectedListener(listener)
        timePicker.setOnDismissListener { view.setContentSelected(false) }
        timePicker.showAsDropDown(view)
    }

    fun getRecentMonthOptions(monthCount: Int = 60): List<FilterPopWindow.OptionsInfo> {
        val list = mutableListOf<FilterPopWindow.OptionsInfo>()
        val calendar = Calendar.getInstance()

        // Each pass clones the base calendar so offsets do not accumulate. i = 0 is the current
        // month, so the list runs newest first, and subtracting months past January also lowers
        // YEAR.
        repeat(monthCount) { i ->
            val c = calendar.clone() as Calendar
            c.add(Calendar.MONTH, -i)
            val year = c.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence + 1; padding then turns month index 2 into "03"
            // in the label.
            val month = c.get(Calendar.MONTH) + 1
            list.add(FilterPopWindow.OptionsInfo("$year" + "年" + "$month".padStart(2, '0') + "月"))
        }

        return list
    }

    fun showFilterPopWindow(
        context: Context,
        view: SortTextView,
        dataList: List<CategoryData>,
        first: CategoryData? = null,
        listener: FilterPopWindow.OnPopItemSelectedListener?,
        type: Int = 0,
    ) {
        // 设置展开状态
        view.setContentSelected(true)

        // 创建并显示选择器
        val popWindow = FilterPopWindow(
            context,
            dataList,
            first,
            type
        )

        popWindow.setOnItemSelectedListener(listener)
        popWindow.setOnDismissListener { view.setContentSelected(false) }

        popWindow.showAsDropDown(view)
    }

    fun showMonthPicker(
        context: Context,
        selectedMonth: String?,
        onSelected: ((String?) -> Unit)? = null,
    ) {
        // 1. 构建器
        val pickerView =
            OptionPicker.Builder(context, 1) { options1, options2, options3 ->
                val o = options3[0]?.value
                // Only the first entry of the third callback argument is read; a null or empty
                // value reports nothing.
                if (o != null && o.isNotEmpty()) {
                    onSelected?.invoke(o)
                    LogUtils.INSTANCE.debugMessages(this, "MonthPicker",
                        "Selected month: $o")
                }
            }
                .build()

        // Replacing the dialog callback makes the cancel button, relabelled "重置" below, invoke
        // onSelected with null.
        pickerView?.dialog.let { c ->
            (c as? PickerDialog)?.callback =
                PickerCallback(onSelected)
        }

        // 2. 动态改标题和“重置”按钮
        pickerView?.dialog?.let { c ->
            (c as? PickerDialog)?.binding?.let {
                it.tvTitle.text = "选择月份"
                it.btnCancel.text = "重置"
            }
        }
        // 3. 设置数据与默认对象
        val opts = getRecentMonthOptions(60)
        pickerView?.setOptions(opts)
        // Without a prior selection, the first option, the current month, is preselected. opts
        // cannot be empty here because 60 months are requested.
        pickerView?.setSelectedValues(
            selectedMonth ?: opts.first().value
        ) // 设置默认选中

        // 4. 显示
        pickerView?.show()
    }

    class PickerCallback(private val onSelected: ((String?) -> Unit)?) :
        PickerDialogCallback {
        override fun onCancel() {
            onSelected?.invoke(null) // 点击取消/重置时清空
        }

        /**
         * Returns true without reporting any value; the chosen month reaches onSelected through
         * the builder's selection listener in showMonthPicker.
         */
        override fun onConfirm(): Boolean {
            return true
        }
    }
}
