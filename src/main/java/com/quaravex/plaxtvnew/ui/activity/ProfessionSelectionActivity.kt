/*
 * Lets the user pick up to three professions from a grid of categories loaded through
 * ProfileViewModel, then submits them and leaves the screen. The professions list backs the
 * adapter directly. The click listener keeps each item's isChecked flag in step with the
 * selectedProfessions set. Submitting joins the selected values with commas and, on success,
 * refreshes user info before exiting. Every exit path (back icon, system back, successful submit)
 * goes through finishAndOpenMain, which opens MainActivity first only when the launch extra asked
 * for it.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.click.ClickTrigger.clickWithTrigger
import app.navigation.ActionTraceManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.ActivityProfessionSelectionBinding
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.chad.library.adapter.base.BaseQuickAdapter

class ProfessionSelectionActivity : BaseActivity1<ProfileViewModel, ActivityProfessionSelectionBinding>() {

    /**
     * Read from the launch extras in initView; it stays false unless start was called with
     * openMainOnExit true.
     */
    private var openMainOnExit = false
    private var adapter: BaseQuickAdapter<CategoryData, BaseViewHolder>? = null
    /**
     * Holds the items whose isChecked is true; its size is what the three-item limit is checked
     * against.
     */
    private val selectedProfessions = mutableSetOf<CategoryData>()
    // 职业列表
    private val professions = mutableListOf<CategoryData>()
    private val maxSelection = 3

    companion object ProfessionLauncher {
        fun start(activity: Activity?, openMainOnExit: Boolean = false) {
            activity ?: return
            // The extra is attached only when true, so a missing extra reads back as false in
            // initView.
            val extras = if (openMainOnExit) {
                Bundle().apply { putBoolean("needOpenMain", openMainOnExit) }
            } else {
                null
            }
            activity.startActivity(Intent(activity, ProfessionSelectionActivity::class.java).apply {
                extras?.let(::putExtras)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActionTraceManager.makePoint(ProfessionSelectionActivity::class.java.simpleName, "")
        intent?.extras?.let { openMainOnExit=it.getBoolean("needOpenMain", false) }
        applyFullScreenWindow()
        
        // 初始化RecyclerView
        mViewBind.rvList.layoutManager = GridLayoutManager(this, 3)
        adapter = ProfessionAdapter(AppResources.Layout.item_profession, professions)
        // Tapping an unchecked item when three are already selected only shows a toast. Tapping a
        // checked item always unchecks it, so with three selected, a tap on one of them drops the
        // count to two.
        adapter!!.setOnItemClickListener { _, _, position ->
            if (selectedProfessions.size >= maxSelection && !professions[position].isChecked) {
                ToastUtils.showShort("最多只能选择${maxSelection}个职业")
            } else {
                professions[position].isChecked = !professions[position].isChecked
                if (professions[position].isChecked) {
                    selectedProfessions.add(professions[position])
                } else {
                    selectedProfessions.remove(professions[position])
                }
                adapter?.notifyDataSetChanged()
            }
        }
        mViewBind.rvList.adapter = adapter
        setupViews()
        // 获取职业列表
        mViewModel.getCategoryDatas()
        registerBackHandler()
    }

    private fun setupViews() {
        mViewBind.ivBack.clickWithTrigger { finishAndOpenMain() }
        mViewBind.btnConfirm.clickWithTrigger {
            if (selectedProfessions.isEmpty()) {
                ToastUtils.showShort("请至少选择一个职业")
                return@clickWithTrigger
            }
            submitProfessions()
        }
        
        // 观察职业列表数据
        mViewModel.categoryDatas.observe(this) {
            it?.let { categories ->
                professions.clear()
                professions.addAll(categories)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun submitProfessions() {
        // For example, two selected items with values a and b produce the string a,b.
        val selected = selectedProfessions.map { it.value }.joinToString (",")
        // The first lambda runs on failure and keeps the screen open; the second refreshes user
        // info and then exits.
        mViewModel.editCassiPersonIde(selected, { ToastUtils.showShort("提交失败") }) {
            AppHolder.get().getUserInfo(true)
            finishAndOpenMain()
        }
    }

    private fun registerBackHandler() {
        // The callback is enabled from the start, so system back also runs finishAndOpenMain
        // instead of only finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAndOpenMain()
                }
            }
        )
    }

    private fun finishAndOpenMain() {
        if (openMainOnExit) {
            MainActivity.start(this)
        }
        finish()
    }

    private fun applyFullScreenWindow() {
        // Draws the window edge to edge. Clearing the translucent flags lets the transparent bar
        // colours take effect, and turning light appearance off gives light bar icons.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    override fun isFullScreen(): Boolean = true

    // 适配器
    class ProfessionAdapter(layoutId: Int, data: MutableList<CategoryData>?) : 
        BaseQuickAdapter<CategoryData, BaseViewHolder>(layoutId, data) {

        /**
         * Binds the name and copies isChecked into the view's selected state, which is refreshed
         * by the adapter-wide notifyDataSetChanged after each toggle.
         */
        override fun convert(holder: BaseViewHolder, item: CategoryData) {
            val tvProfession = holder.getView<TextView>(AppResources.Id.tvProfession)
            tvProfession.text = item.name
            tvProfession.isSelected = item.isChecked
        }
    }
}
