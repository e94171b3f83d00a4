/*
 * When a theme is picked in the filter popup, stores it as the view model's selected theme, sets
 * the label to its name (or the all-themes string for null) and reloads the first page.
 */
package com.quaravex.plaxtvnew.ui.fragment.recruitment

import com.quaravex.plaxtvnew.AppResources
import app.util.ViewUtils
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.data.model.bean.CategoryData

class TiCaiPopListener(private val fragment: RecruitmentFragment) :
    FilterPopWindow.OnPopItemSelectedListener {

    override fun popItemSelected(data: CategoryData?) {
        fragment.viewModel.selectedTheme = data
        fragment.binding.tvFilterTiCai.setTitle(
            data?.name ?: ViewUtils.getAppString(AppResources.StringRes.ALL_TICAI)
        )
        fragment.viewModel.loadFirstPage()
    }

}
