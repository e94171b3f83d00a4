/*
 * Reacts to the mini player's full-screen toggle: it logs the state, stores it in the fragment's
 * videoActive, and stops or restarts the view pager's auto-play and loop.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.ui.view.MiniVideoPlayBtnController
import app.util.LogUtils

internal class FullScreenToggleListener(
    private val controller: MiniVideoPlayBtnController,
    private val fragment: ArtistDetailFragment,
) : (Boolean) -> Unit {

    private fun handleFullScreenToggle(isFullScreen: Boolean) {
        LogUtils.INSTANCE.debugMessages(
            controller,
            "onToggleFullScreenListener",
            "isFullScreen $isFullScreen isPlaying ${fragment.isPlaying}"
        )
        fragment.videoActive = isFullScreen
        if (isFullScreen) {
            fragment.mViewPager.setAutoPlay(false)
            fragment.mViewPager.stopLoop()
        } else {
            fragment.mViewPager.setAutoPlay(true)
            // The loop restarts only while not playing; PlayToggleListener in turn restarts it
            // only when videoActive is false.
            if (!fragment.isPlaying) {
                fragment.mViewPager.startLoop()
            }
        }
    }

    override fun invoke(isFullScreen: Boolean) {
        handleFullScreenToggle(isFullScreen)
    }
}
