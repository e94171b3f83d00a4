/*
 * Reacts to the mini player's play toggle: it logs, records the state in the fragment's isPlaying,
 * stops the banner loop while playing and restarts it on pause.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.ui.view.MiniVideoPlayBtnController
import app.util.LogUtils

internal class PlayToggleListener(
    private val controller: MiniVideoPlayBtnController,
    private val fragment: ArtistDetailFragment,
) : (Boolean) -> Unit {

    private fun handlePlayToggle(isPlaying: Boolean) {
        LogUtils.INSTANCE.debugMessages(
            controller,
            "onTogglePlayListener",
            "isPlaying $isPlaying isFullScreen ${fragment.videoActive}"
        )
        fragment.isPlaying = isPlaying
        if (isPlaying) {
            fragment.mViewPager.stopLoop()
        } else {
            // While in full screen the loop stays stopped; FullScreenToggleListener restarts it on
            // leaving full screen.
            if (!fragment.videoActive) {
                fragment.mViewPager.startLoop()
            }
        }
    }

    override fun invoke(isPlaying: Boolean) {
        handlePlayToggle(isPlaying)
    }
}
