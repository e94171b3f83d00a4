package ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quaravex.plaxtvnew.data.model.enums.BottomTabType

/**
 * Pages the tabs' root screens inside [host]: one page per tab, in the array's order, each
 * created from its class name through the host's fragment factory.
 */
fun ViewPager2.setupTabsWithFragment(host: Fragment, tabs: Array<BottomTabType>) {
    adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment =
            host.childFragmentManager.fragmentFactory.instantiate(host.requireContext().classLoader, tabs[position].fragment)
    }
}
