/*
 * Adds prepare() to the library VideoView: it rewinds the player to the start and pauses it,
 * skipping both when none exists.
 */
package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    fun prepare() {
        this.mMediaPlayer?.seekTo(0)
        this.mMediaPlayer?.pause()
    }
}
