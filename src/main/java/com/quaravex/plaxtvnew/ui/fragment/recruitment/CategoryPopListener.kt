/*
 * When a category is picked in the filter popup, stores it as the fragment view model's selected
 * type, sets the label to its name (or the all-categories string for null) and reloads the first
 * page.
 */
package com.quaravex.plaxtvnew.ui.fragment.recruitment

import com.quaravex.plaxtvnew.AppResources
import app.util.ViewUtils
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.data.model.bean.CategoryData

class CategoryPopListener(private val fragment: RecruitmentFragment) :
    FilterPopWindow.OnPopItemSelectedListener {

    override fun popItemSelected(data: CategoryData?) {
        fragment.viewModel.selectedType = data
        fragment.binding.tvFilterCategory.setTitle(
            data?.name ?: ViewUtils.getAppString(AppResources.StringRes.ALL_CATEGORIES)
        )
        fragment.viewModel.loadFirstPage()
    }

}
