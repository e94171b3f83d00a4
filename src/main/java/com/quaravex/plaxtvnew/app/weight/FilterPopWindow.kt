/*
 * A full-screen, transparent popup that opens below an anchor view and lets the user choose a
 * filter. It works in one of two modes. In the first, it shows a three-column grid of CategoryData
 * options where only one can be checked. In the second, it edits age, height and weight ranges
 * through a two-column OptionPicker. Grid choices are stored in the isChecked flags of the
 * caller's dataList items, and range edits go into myOutlook. Confirm passes the result to the
 * listener, so setOnItemSelectedListener and setBottomView should be called before showAsDropDown.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.jaaksi.pickerview.picker.OptionPicker

import app.dialog.PickerDialog
import app.util.ViewUtils

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.PopFilterWindowBinding

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter

import org.jaaksi.pickerview.dataset.PickerOption

/**
 * contentType 2 selects the range editor, 1 shows the title above the grid, and any other value
 * shows the grid without a title. The context must be an Activity, because the init block casts it
 * unconditionally and would throw otherwise.
 */
class FilterPopWindow(
    private val context: Context,
    private val dataList: List<CategoryData>,
    private val selectData: CategoryData?=null,
    private val contentType:Int =0   //0普通列表  1显示标题   2体貌
) : PopupWindow() {
    /**
     * Runs the delayed show after the soft keyboard has been hidden.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isDismiss = false
    private lateinit var btnConfirm: TextView
    private lateinit var btnReset: TextView
    private lateinit var tvTitle: TextView
    /**
     * Inflated at construction, so every view exists before initView looks them up.
     */
    private  var mBinding:PopFilterWindowBinding = PopFilterWindowBinding.inflate(LayoutInflater.from(context))
    private lateinit var rootLayout: LinearLayout
    private lateinit var recyclerView  : RecyclerView
    private var adapter:BaseQuickAdapter<CategoryData, BaseViewHolder>?=null
    private var onPopItemSelectedListener: OnPopItemSelectedListener?=null
    private var bottomView:View?= null
    private val window: View = mBinding.root
    /**
     * Replaced with a new picker on each showPicker call.
     */
    private var mPicker:OptionPicker? = null  //选项选择器

    private var drawableUp: Drawable? = null
    private var drawableDown: Drawable? = null

    init {
        KeyboardUtils.hideSoftInput(context as Activity)

        setContentView(window)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Together with the MATCH_PARENT size, this lets the popup extend past the screen edges
        // under the system bars.
        isClippingEnabled =false

        val activity = context as? Activity
        // This changes the host Activity's window, not only the popup, so that content is laid out
        // behind the system bars.
        if(Build.VERSION.SDK_INT>=30){//内容延伸至系统栏下方
            activity?.window?.setDecorFitsSystemWindows(false)
        }else{
            activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        animationStyle = AppResources.Style.popup_animation

        // Focusable plus outside-touchable lets the back key and outside touches dismiss the
        // popup.
        isFocusable = true
        isOutsideTouchable = true

        update()

        // Replaces the background set a few lines above with a fully transparent drawable.
        val drawable = ColorDrawable(Color.argb(0, 0, 0, 0))
        this.setBackgroundDrawable(drawable)

        drawableUp = ContextCompat.getDrawable(context, AppResources.Drawable2.drawable_up)
        drawableDown = ContextCompat.getDrawable(context, AppResources.Drawable2.drawable_down)

        // 设置选中状态
        for (data in dataList) {
            // Checks only the items whose value equals the preselected one. If selectData is null,
            // the right side is null, so only items whose value is null become checked.
            data.isChecked = data.value == selectData?.value
        }
        initView()
    }

    private fun initView() {
        rootLayout = window.findViewById(AppResources.Id.root_layout)
        recyclerView = window.findViewById(AppResources.Id.recycler_view)
        btnConfirm = window.findViewById(AppResources.Id.btn_confirm)
        btnReset = window.findViewById(AppResources.Id.btn_reset)
        tvTitle = window.findViewById(AppResources.Id.tv_title)

        //弹窗类型
        if(contentType==2){
            mBinding.llOutlookRoot.visibility = View.VISIBLE
            tvTitle.visibility = View.GONE
            recyclerView.visibility = View.GONE
            // The working range data is rebuilt from selectData through a JSON round trip instead
            // of using selectData itself. With no preselection it starts from an empty
            // CategoryData, which shows every hint.
            myOutlook = if(selectData!=null) {
                val json = GsonUtils.INSTANCE.toJsonString(selectData)
                GsonUtils.INSTANCE.fromJsonWithType<CategoryData>(json, CategoryData::class.java)
            }else CategoryData()     //体貌信息
            refreshOutlook()     //刷新体貌数据显示


            mBinding.ageLayoutRoot.setOnClickListener {//年龄
                showPicker(1)
            }
            mBinding.heightLayoutRoot.setOnClickListener {//身高
                showPicker(2)
            }
            mBinding.weightLayoutRoot.setOnClickListener {//体重
                showPicker(3)
            }
        }else{
            //普通弹窗
            if(contentType==1) tvTitle.visibility = View.VISIBLE

            recyclerView.layoutManager = GridLayoutManager(context, 3)
            adapter = object : BaseQuickAdapter<CategoryData, BaseViewHolder>(
                AppResources.Layout.item_filter_pop, dataList.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: CategoryData) {
                    val icon = holder.getView<ImageView>(AppResources.Id.iv_icon)
                    if(item.iconRes!=0){
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(item.iconRes)
                    }else icon.visibility = View.GONE

                    holder.getView<TextView>(AppResources.Id.tv_name).apply {
                        text = item.name
                        isSelected = item.isChecked
                    }
                }
            }
            // Single choice: every flag is cleared before the tapped one is set. The position i
            // indexes dataList directly, which works because the adapter's list was built from
            // dataList in the same order. notifyDataSetChanged rebinds each row so isSelected
            // follows the flags.
            adapter!!.setOnItemClickListener { _, _, i ->
                for (data in dataList) {
                    data.isChecked = false
                }
                dataList[i].isChecked =true
                adapter?.notifyDataSetChanged()
            }
            recyclerView.adapter = adapter

            //弹窗行数3行以上才限定高度
            if(dataList.size/3 >=3){
                recyclerView.post {
                    val itemHeight = context.resources.getDimensionPixelSize(AppResources.Dimen.filter_item_height)+
                            context.resources.getDimensionPixelSize(AppResources.Dimen.filter_item_margin)*2
                    val maxHeight = itemHeight * (3)
                    val layoutParams = recyclerView.layoutParams
                    layoutParams.height = ViewUtils.dpToPx(10)+maxHeight
                    recyclerView.layoutParams = layoutParams
                }
            }
        }

        // Reports a cleared selection (null) only when something was preselected; otherwise reset
        // just closes the popup.
        btnReset.setOnClickListener {
            if(selectData!=null){
                onPopItemSelectedListener?.popItemSelected(null)
            }
            dismiss()
        }
        // The full-screen root works as the backdrop, so tapping it closes the popup without
        // reporting anything.
        rootLayout.setOnClickListener {
            dismiss()
        }
        // In grid mode, the first checked item is reported, and nothing is reported if no item is
        // checked. In range mode, the edited myOutlook is reported.
        btnConfirm.setOnClickListener {
            if(contentType!=2){
                dataList.firstOrNull { it.isChecked }?.let{
                    onPopItemSelectedListener?.popItemSelected(it)
                }
            }else{
                myOutlook?.let{
                    onPopItemSelectedListener?.popItemSelected(it)
                }
            }
            dismiss()
        }
    }

    interface OnPopItemSelectedListener{
        fun popItemSelected(categoryData:CategoryData?)
    }

    /**
     * If the keyboard is open, it is hidden first and the show waits 200 ms. Any exception while
     * showing is printed and swallowed, so the popup may simply not appear.
     */
    override fun showAsDropDown(anchor: View) {
        try {
            if(KeyboardUtils.isSoftInputVisible(context as Activity)){
                KeyboardUtils.hideSoftInput(context)
                handler.postDelayed({
                    try {
                        showPopupWindow(anchor)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 200)
            }else{
                showPopupWindow(anchor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The height reaches from the anchor's bottom edge down to bottomView's bottom edge, or to the
     * screen bottom if there is no bottomView. For example, with the anchor bottom at 300 on a
     * 2000-pixel screen, the height is 1700. The popup is placed at x 0, just below the anchor's
     * position in its window.
     */
    private fun showPopupWindow(anchor: View) {
        val location1 = Rect()
        val location2 = Rect()
        anchor.getGlobalVisibleRect(location1)
        bottomView?.let{
            it.getGlobalVisibleRect(location2)
            setHeight(location2.bottom-location1.bottom)
        }?:setHeight(ViewUtils.getScreenHeight(context) -location1.bottom)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        super.showAtLocation(anchor, Gravity.NO_GRAVITY, 0,location[1] + anchor.height )
        isDismiss = false
    }

    override fun dismiss() {
        super.dismiss()
    }
    
    /**
     * Only read when the popup is shown, so it must be set before showAsDropDown to take effect.
     */
    fun setBottomView(bottomView:View){
        this.bottomView = bottomView
    }

    /**
     * Passing null stops confirm and reset from reporting anything.
     */
    fun setOnItemSelectedListener(listener: OnPopItemSelectedListener?){
        onPopItemSelectedListener = listener
    }


    /***选择器相关*/

    private var lowerValue = ""
    /**
     * These hold the pair of values shown as preselected in the picker, taken from myOutlook for
     * the field being edited.
     */
    private var higherValue = ""
    private var myOutlook:CategoryData? = null
    /**
     * The value and the displayed text are the same string, and there are no sub-options, so each
     * picker column is a flat list of numbers.
     */
    data class  OptionsInfo(val name:String) :PickerOption{
        override fun getSubs(): Void? {
            return null
        }

        override fun getValue(): String {
            return name
        }

        override fun getCharSequence(): String {
            return name
        }
    }

    //刷新体貌数据显示
    private fun refreshOutlook(){
        // A value above zero is shown with its unit and marks the view selected, while zero or
        // less shows the hint. For example, an artistAgeLower of 25 shows 25 followed by the age
        // unit string.
        myOutlook?.let {
            with(mBinding){
                tvMinAge.text = if(it.artistAgeLower>0) it.artistAgeLower.toString()+ViewUtils.getAppString(AppResources.StringRes.age_unit) else ViewUtils.getAppString(AppResources.StringRes.min_age_hint)
                tvMinAge.isSelected = it.artistAgeLower>0
                tvMaxAge.text = if(it.artistAgeHigher>0) it.artistAgeHigher.toString()+ViewUtils.getAppString(AppResources.StringRes.age_unit) else ViewUtils.getAppString(AppResources.StringRes.max_age_hint)
                tvMaxAge.isSelected = it.artistAgeHigher>0

                tvMinHeight.text = if(it.artistHeightLower>0) it.artistHeightLower.toString()+"cm" else ViewUtils.getAppString(AppResources.StringRes.height_hint)
                tvMinHeight.isSelected = it.artistHeightLower>0
                tvMaxHeight.text = if(it.artistHeightHigher>0) it.artistHeightHigher.toString()+"cm" else ViewUtils.getAppString(AppResources.StringRes.height_hint)
                tvMaxHeight.isSelected = it.artistHeightHigher>0

                tvMinWeight.text = if(it.artistWeightLower>0) it.artistWeightLower.toString()+"kg" else ViewUtils.getAppString(AppResources.StringRes.weight_hint)
                tvMinWeight.isSelected = it.artistWeightLower>0
                tvMaxWeight.text = if(it.artistWeightHigher>0) it.artistWeightHigher.toString()+"kg" else ViewUtils.getAppString(AppResources.StringRes.weight_hint)
                tvMaxWeight.isSelected = it.artistWeightHigher>0
            }
        }
    }

    /**
     * type 1 edits age, 2 edits height, and any other value edits weight. The picker has two
     * columns: the first gives the lower bound and the second the upper bound.
     */
    private fun showPicker(type:Int){

        mPicker = null
        mPicker = OptionPicker.Builder(
            context,
            2
        ) { _, _, optionsResults ->
            val minAgeValue = optionsResults[0]?.value?:""
            val maxAgeValue = optionsResults[1]?.value?:""
            // The range is saved only when both columns returned a value. Each value is one of the
            // generated digit strings, so toInt parses it.
            if (minAgeValue.isNotEmpty() && maxAgeValue.isNotEmpty()) {
                //选择结果并显示
                when(type){
                    1 -> {
                        myOutlook?.artistAgeLower = minAgeValue.toInt()
                        myOutlook?.artistAgeHigher = maxAgeValue.toInt()
                        refreshOutlook()
                    }
                    2 -> {
                        myOutlook?.artistHeightLower = minAgeValue.toInt()
                        myOutlook?.artistHeightHigher = maxAgeValue.toInt()
                        refreshOutlook()
                    }
                    else -> {
                        myOutlook?.artistWeightLower = minAgeValue.toInt()
                        myOutlook?.artistWeightHigher = maxAgeValue.toInt()
                        refreshOutlook()
                    }
                }

            }
        }.build()

        // The title is set only when the picker's dialog is a PickerDialog with a binding.
        var dialog = mPicker?.getDialog()
        if(dialog is PickerDialog){
            dialog.binding?.let {
                it.tvTitle.text = when(type){
                    1 -> ViewUtils.getAppString(AppResources.StringRes.picker_title_age)
                    2 -> ViewUtils.getAppString(AppResources.StringRes.picker_title_height)
                    else -> ViewUtils.getAppString(AppResources.StringRes.picker_title_weight)
                }
            }
        }
        // Both columns share one list. Age runs from 5 to 75 (71 entries), height from 100 to 200
        // (101 entries), and weight from 30 to 145 (116 entries).
        val dataScope: MutableList<OptionsInfo> = ArrayList()
        when(type){
            1 -> {
                for (i in 5..75) {
                    dataScope.add(OptionsInfo(i.toString()))
                }
                myOutlook?.let {
                    lowerValue = it.artistAgeLower.toString()
                    higherValue = it.artistAgeHigher.toString()
                }
            }
            2 -> {
                for (i in 100..200) {
                    dataScope.add(OptionsInfo(i.toString()))
                }
                myOutlook?.let {
                    lowerValue = it.artistHeightLower.toString()
                    higherValue = it.artistHeightHigher.toString()
                }
            }
            else -> {
                for (i in 30..145) {
                    dataScope.add(OptionsInfo(i.toString()))
                }
                myOutlook?.let {
                    lowerValue = it.artistWeightLower.toString()
                    higherValue = it.artistWeightHigher.toString()
                }
            }

        }
        mPicker?.setOptions(dataScope,dataScope)
        // Preselection is applied after the options are set, because the values are looked up in
        // those options.
        mPicker?.setSelectedValues(lowerValue,higherValue)
        mPicker?.show()
    }

}
