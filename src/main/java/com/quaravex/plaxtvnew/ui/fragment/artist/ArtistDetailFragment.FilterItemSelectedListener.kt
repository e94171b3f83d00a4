/*
 * Applies the category picked in the filter popup to the artist detail adapter, then reloads
 * artist info.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.data.model.bean.CategoryData

internal class FilterItemSelectedListener(
    private val fragment: ArtistDetailFragment,
) : FilterPopWindow.OnPopItemSelectedListener {

    override fun popItemSelected(data: CategoryData?) {
        if (data != null) {
            // Picking the entry named 全部类型 clears the filter to null, the same as a null pick.
            fragment.artistDetailAdapter.selectedCategory = if (data.name == "全部类型") null else data
        } else {
            fragment.artistDetailAdapter.selectedCategory = null
        }
        // Runs after every pick, including null.
        fragment.artistDetailAdapter.reloadArtistInfo()
    }
}
