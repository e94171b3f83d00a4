/*
 * LoadSir state whose view comes from the layout_empty layout resource.
 */
package com.quaravex.plaxtvnew.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.quaravex.plaxtvnew.AppResources

class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return AppResources.Layout.layout_empty
    }
}
