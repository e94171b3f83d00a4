/*
 * A filter bar above the collaboration order list with two controls, one for date and one for
 * status. Each opens a popup and, when an item is picked, writes the choice into the shared
 * CollaborationOrderViewModel and asks it to reload the order list. The view model is only fetched
 * in bindOwners, so until that runs viewModel is null and the popups have nothing to write to.
 */
package com.quaravex.plaxtvnew.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.click.ClickTrigger
import app.util2.UIUtils
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.app.weight.SortTextView
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.LayoutCollOrderFilterViewBinding
import com.quaravex.plaxtvnew.viewmodel.CollaborationOrderViewModel

class CollaborationOrderFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCollOrderFilterViewBinding.inflate(LayoutInflater.from(context))
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: CollaborationOrderViewModel? = null

    init {
        addView(binding.root)
        with(ClickTrigger) {
            // The current status is passed in so the picker can show the existing choice. A null
            // pick restores the default title, clears status to null and then reloads.
            binding.tvSortDate.clickWithTrigger { it: SortTextView ->
                UIUtils.showTimePicker(context, it, viewModel?.status, object : FilterPopWindow.OnPopItemSelectedListener {
                    override fun popItemSelected(data: CategoryData?) {
                        val selectedName = data?.name ?: "日期"
                        binding.tvSortDate.setTitle(selectedName)
                        viewModel?.status = data?.name
                        viewModel?.getMyProjectOrderList(true)
                    }
                })
            }

            binding.tvSortStatus.clickWithTrigger { it: SortTextView ->
                viewModel?.categoriesData?.value?.let { data ->
                    UIUtils.showFilterList(context, it, data.toList(), viewModel?.selectedCategory, object : FilterPopWindow.OnPopItemSelectedListener {
                        override fun popItemSelected(data: CategoryData?) {
                            viewModel?.selectedCategory = data
                            viewModel?.getMyProjectOrderList(true)
                        }
                    })
                }
            }
        }
    }

    fun bindOwners(lifecycleOwner: LifecycleOwner, storeOwner: ViewModelStoreOwner) {
        this.lifecycleOwner = lifecycleOwner
        viewModel = ViewModelProvider(storeOwner)[CollaborationOrderViewModel::class.java]
    }
}
