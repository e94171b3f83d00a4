/*
 * Shares the moment through WXPlatform.shareMiniProgram like the session action but passes 1 as
 * the last argument; the media list must be non-empty.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.plaxtvnew.data.model.bean.MediaBean
import com.quaravex.plaxtvnew.data.model.bean.MomentBean

class ShareToTimelineAction(
    private val path: String,
    private val list: List<MediaBean>,
    private val moment: MomentBean
) : Function0<Unit> {

    override fun invoke() {
        WXPlatform.shareMiniProgram(path, list.first().url, moment.contentText, 1)
    }
}
