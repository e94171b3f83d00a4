/*
 * Function object that returns an Expertise's name as a CharSequence.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.data.model.bean.Expertise

internal object ExpertiseNameSelector : (Expertise) -> CharSequence {
    override fun invoke(it: Expertise): CharSequence = it.name
}
