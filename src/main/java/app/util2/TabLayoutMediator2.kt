package app.util2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Links a TabLayout to the sections of one RecyclerView. Each tab stands for a range of view
 * types (first and last, as its configuration returns them): selecting a tab scrolls the list to
 * the first item of that range, offset px below the top; scrolling the list selects the tab whose
 * range holds the first visible item.
 */
class TabLayoutMediator2(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val tabCount: Int,
    private val offset: Int = 0,
    private val smoothScroll: Boolean = false,
    private val configurationStrategy: TabConfigurationStrategy
) {

    interface TabConfigurationStrategy {
        /** Styles the tab and returns its section's first and last view type. */
        fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray
    }

    private val ranges = ArrayList<IntArray>()
    private var scrollingFromTab = false
    private var selectingFromScroll = false

    fun attach() {
        tabLayout.removeAllTabs()
        ranges.clear()
        for (position in 0 until tabCount) {
            val tab = tabLayout.newTab()
            ranges.add(configurationStrategy.onConfigureTab(tab, position))
            tabLayout.addTab(tab)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!selectingFromScroll) scrollToSection(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                scrollToSection(tab.position)
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A drag is the user's own scroll: from here the list leads the tabs again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrollingFromTab = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!scrollingFromTab) selectTabForFirstVisible()
            }
        })
    }

    private fun sectionOf(viewType: Int): Int =
        ranges.indexOfFirst { it.size >= 2 && viewType >= it[0] && viewType <= it[1] }

    private fun scrollToSection(index: Int) {
        val adapter = recyclerView.adapter ?: return
        val range = ranges.getOrNull(index) ?: return
        if (range.size < 2) return
        val target = (0 until adapter.itemCount).firstOrNull {
            val viewType = adapter.getItemViewType(it)
            viewType >= range[0] && viewType <= range[1]
        } ?: return
        scrollingFromTab = true
        val layoutManager = recyclerView.layoutManager ?: return
        if (smoothScroll) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START

                override fun calculateDtToFit(
                    viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
                ): Int = super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset
            }
            scroller.targetPosition = target
            layoutManager.startSmoothScroll(scroller)
        } else if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(target, offset)
        } else {
            recyclerView.scrollToPosition(target)
        }
    }

    private fun selectTabForFirstVisible() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || first >= adapter.itemCount) return
        val index = sectionOf(adapter.getItemViewType(first))
        if (index < 0 || index == tabLayout.selectedTabPosition) return
        selectingFromScroll = true
        tabLayout.selectTab(tabLayout.getTabAt(index))
        selectingFromScroll = false
    }
}
