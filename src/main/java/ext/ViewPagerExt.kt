package ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quaravex.plaxtvnew.data.model.enums.BottomTabType

/**
 * Pages the tabs' root screens inside [host]: one page per tab, in the array's order, each
 * created from its class name through the host's fragment factory. Pages an earlier view of
 * [host] added are removed first: a pager that saves no state can't take them back, and they
 * would otherwise live on beside the new ones.
 */
fun ViewPager2.setupTabsWithFragment(host: Fragment, tabs: Array<BottomTabType>) {
    val fragments = host.childFragmentManager
    val earlier = fragments.fragments.filter { it.tag?.matches(Regex("f\\d+")) == true }
    if (earlier.isNotEmpty()) fragments.beginTransaction().apply { earlier.forEach { remove(it) } }.commitNowAllowingStateLoss()
    adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment =
            host.childFragmentManager.fragmentFactory.instantiate(host.requireContext().classLoader, tabs[position].fragment)
    }
}
