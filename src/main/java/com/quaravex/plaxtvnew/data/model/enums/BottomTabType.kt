package com.quaravex.plaxtvnew.data.model.enums

import com.quaravex.plaxtvnew.R

/**
 * The main screen's bottom tabs, in display order: index is the tab's position, fragment the class
 * name of its root screen (instantiated through the fragment manager's FragmentFactory).
 */
enum class BottomTabType(val title: String, val iconRes: Int, val index: Int, val fragment: String) {
    HOME("首页", R.drawable.ic_tab_home, 0, "com.quaravex.plaxtvnew.ui.fragment.home.HomeFragment"),
    ARTIST("艺人", R.drawable.ic_tab_artist, 1, "com.quaravex.plaxtvnew.ui.fragment.artist.ArtistFragment"),
    PROJECT("项目", R.drawable.ic_tab_project, 2, "com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragment"),
    MINE("我的", R.drawable.ic_tab_mine, 3, "com.quaravex.plaxtvnew.ui.fragment.mine.MineFragment")
}
