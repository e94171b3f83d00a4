/*
 * Shares the moment through WXPlatform.shareMiniProgram with the path, the first media URL, the
 * content text and 0 as the last argument; first() throws on an empty list.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.plaxtvnew.data.model.bean.MediaBean
import com.quaravex.plaxtvnew.data.model.bean.MomentBean

class ShareToSessionAction(
    private val path: String,
    private val list: List<MediaBean>,
    private val moment: MomentBean
) : Function0<Unit> {

    override fun invoke() {
        WXPlatform.shareMiniProgram(path, list.first().url, moment.contentText, 0)
    }
}
