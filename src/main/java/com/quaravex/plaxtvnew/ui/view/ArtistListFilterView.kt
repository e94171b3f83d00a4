/*
 * Gives the artist list a row of three sort and filter buttons, each opening a FilterPopWindow
 * through UIUtils.showFilterPopWindow. Until bindViewModel runs, viewModel is null, so the
 * comprehensive button does nothing and the other two popups open but their selections are dropped
 * by the null-safe calls. A selection is written into one ArtistViewModel field (selectedSort,
 * selectedType or selectedFilter) before getArtistHomeData(true) is called, so the filter state
 * lives in the view model, not in this view. ViewModelProvider returns one instance per store
 * owner, so any view bound to the same owner sees these fields.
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
import app.util.ViewUtils.getAppString
import app.util2.UIUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.weight.FilterPopWindow
import com.quaravex.plaxtvnew.app.weight.SortTextView
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.databinding.LayoutArtistFilterViewBinding
import com.quaravex.plaxtvnew.viewmodel.ArtistViewModel

/**
 * The three constructors do identical work: inflate the layout, attach it, and hook up the three
 * buttons, so a new button must be wired in all three.
 */
class ArtistListFilterView : FrameLayout {
    private val binding: LayoutArtistFilterViewBinding
    private var viewModel: ArtistViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null

    constructor(context: Context) : super(context) {
        // Inflated without a parent, so addView gives the root FrameLayout's default match-parent
        // layout params instead of the ones in the layout XML.
        binding = LayoutArtistFilterViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.tvSortComprehensive.clickWithTrigger { showComprehensivePopup(it) }
        binding.tvSortGender.clickWithTrigger { showGenderPopup(it) }
        binding.tvSortAppearance.clickWithTrigger { showAppearancePopup(it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutArtistFilterViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.tvSortComprehensive.clickWithTrigger { showComprehensivePopup(it) }
        binding.tvSortGender.clickWithTrigger { showGenderPopup(it) }
        binding.tvSortAppearance.clickWithTrigger { showAppearancePopup(it) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutArtistFilterViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.tvSortComprehensive.clickWithTrigger { showComprehensivePopup(it) }
        binding.tvSortGender.clickWithTrigger { showGenderPopup(it) }
        binding.tvSortAppearance.clickWithTrigger { showAppearancePopup(it) }
    }

    /**
     * Calling this again with another store owner swaps in a different view model, and earlier
     * selections stay behind in the old instance.
     */
    fun bindViewModel(lifecycleOwner: LifecycleOwner, storeOwner: ViewModelStoreOwner) {
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = ViewModelProvider(storeOwner).get(ArtistViewModel::class.java)
    }

    private fun showComprehensivePopup(it: SortTextView) {
        // The popup opens only once a view model is bound and categories holds a value.
        val vm = viewModel ?: return
        // The LiveData value is read once, so categories that arrive after the popup opens are not
        // shown in it.
        val list = vm.categories.value
        if (list == null) return
        // toMutableList hands the popup its own copy; with no saved sort the first category is
        // preselected, and an empty list gives null.
        UIUtils.showFilterPopWindow(
            context,
            it,
            list.toMutableList(),
            vm.selectedSort ?: list.firstOrNull(),
            object : FilterPopWindow.OnPopItemSelectedListener {
                override fun popItemSelected(data: CategoryData?) {
                    // The filter is set before getArtistHomeData(true) so that the reload already uses
                    // the new choice.
                    viewModel?.selectedSort = data
                    viewModel?.getArtistHomeData(true)
                }
            }
        )
    }

    private fun showGenderPopup(it: SortTextView) {
        // Rebuilt on each click: "All" carries an empty id, male "0" and female "1", and with no
        // saved selectedType the "All" entry is preselected.
        val list = mutableListOf(
            CategoryData(getAppString(AppResources.StringRes.ALL), ""),
            CategoryData(getAppString(AppResources.StringRes.MALE), "0").apply {
                iconRes = AppResources.Drawable2.ICON_MALE
            },
            CategoryData(getAppString(AppResources.StringRes.FEMALE), "1").apply {
                iconRes = AppResources.Drawable2.ICON_FEMALE
            })

        UIUtils.showFilterPopWindow(
            context,
            it,
            list.toMutableList(),
            viewModel?.selectedType ?: list.firstOrNull(),
            object : FilterPopWindow.OnPopItemSelectedListener {
                // Same set-then-reload order as the sort popup, applied to selectedType.
                override fun popItemSelected(data: CategoryData?) {
                    viewModel?.selectedType = data
                    viewModel?.getArtistHomeData(true)
                }
            },
            1
        )
    }

    /**
     * The item list passed here is empty, and the preselected value is whatever selectedFilter
     * holds, which may be null.
     */
    private fun showAppearancePopup(it: SortTextView) {
        UIUtils.showFilterPopWindow(
            context,
            it,
            arrayListOf<CategoryData>(),
            viewModel?.selectedFilter,
            object : FilterPopWindow.OnPopItemSelectedListener {
                // Stores the choice in selectedFilter, then reloads the same way as the other two
                // popups.
                override fun popItemSelected(data: CategoryData?) {
                    viewModel?.selectedFilter = data
                    viewModel?.getArtistHomeData(true)
                }
            },
            2
        )
    }
}
