/*
 * A filter bar with date, category and status triggers that feeds a MyProjectForArtistViewModel.
 * Each trigger opens a popup, stores the chosen value in the view model, and reloads the project
 * list by calling getProjectListData(true). bind must run before the filters do anything. Until
 * then viewModel is null, so no selection reaches it, and the category and status popups do not
 * open.
 */
package com.quaravex.plaxtvnew.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.click.ClickTrigger.clickWithTrigger
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.LayoutProjectFilterViewBinding
import com.quaravex.plaxtvnew.viewmodel.MyProjectForArtistViewModel
import app.util2.UIUtils

class ProjectListFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)  {

    /**
     * Inflated without a parent, then attached to this FrameLayout in init.
     */
    private val binding = LayoutProjectFilterViewBinding.inflate(LayoutInflater.from(context))
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: MyProjectForArtistViewModel? = null
    init {
        addView(binding.root)
        binding.tvSortDate.clickWithTrigger  {
            UIUtils.showTimePicker(context,it,viewModel?.keyword,object : FilterPopWindow.OnPopItemSelectedListener {
                override fun popItemSelected(data: CategoryData?) {
                    // Picking nothing sets the title back to "日期" and clears the keyword, because
                    // both take the null name.
                    binding.tvSortDate.setTitle(data?.name ?: "日期")
                    viewModel?.keyword = data?.name
                    viewModel?.getProjectListData(true)
                }
            })
        }
        binding.tvSortType.clickWithTrigger {
            // The popup opens only once categoryList holds a value; before that the click is
            // ignored.
            viewModel?.categoryList?.value?.let { list ->
                UIUtils.showFilterList(context,it,list.toMutableList(),viewModel?.selectedCategory,object : FilterPopWindow.OnPopItemSelectedListener {
                    override fun popItemSelected(data: CategoryData?) {
                        viewModel?.selectedCategory = data
                        viewModel?.getProjectListData(true)
                    }
                })
            }
        }
        binding.tvSortStatus.clickWithTrigger  {
            // Like the category filter, this waits for the status list to be loaded.
            viewModel?.statusCategoryList?.value?.let { list ->
                UIUtils.showFilterList(context,it,list.toMutableList(),viewModel?.selectedStatus,object : FilterPopWindow.OnPopItemSelectedListener {
                    override fun popItemSelected(data: CategoryData?) {
                        viewModel?.selectedStatus = data
                        viewModel?.getProjectListData(true)
                    }
                })
            }
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner,storeOwner: ViewModelStoreOwner) {
        // 保存LifecycleOwner
        this.lifecycleOwner = lifecycleOwner
        // ViewModelProvider gives back the instance already scoped to storeOwner, so this view
        // shares filter state with any screen that uses the same owner.
        this.viewModel = ViewModelProvider(storeOwner).get(MyProjectForArtistViewModel::class.java)
    }
}
