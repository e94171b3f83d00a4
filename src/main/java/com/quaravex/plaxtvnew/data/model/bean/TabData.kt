package com.quaravex.plaxtvnew.data.model.bean

/**
 * One tab of a sectioned list: its icon and the first and last view type of the section it
 * stands for.
 */
data class TabData(
    val iconRes: Int,
    val startViewType: Int,
    val endViewType: Int
)
