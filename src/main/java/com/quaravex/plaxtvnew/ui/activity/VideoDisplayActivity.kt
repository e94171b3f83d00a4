/*
 * Shows one video full screen, opened through start with an optional URL passed as the "videoUrl"
 * extra. initView reads that extra, makes the window draw edge to edge behind the system bars, and
 * then calls startPlayback. startPlayback attaches a MiniVideoController to the bound player and
 * starts it on a cache proxy URL. The controller's toggle callback, the completion listener and
 * onPause/onResume all share the resumePlayback flag, so lifecycle changes only pause and resume
 * the player while playback is wanted.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.databinding.LayoutVideoDisplayBinding
import com.quaravex.plaxtvnew.ui.view.MiniVideoController
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import videocache.VideoCacheManager
import viewmodel.AppBaseViewModel
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoDisplayActivity : BaseActivity1<AppBaseViewModel, LayoutVideoDisplayBinding>() {

    /**
     * Stays empty when the activity was started without a non-empty URL, because start only adds
     * the extra in that case.
     */
    private var videoUrl = ""
    /**
     * Cleared when the user toggles play off through the controller or when playback completes.
     * While it is false, onPause and onResume leave the player alone, so a video the user paused
     * does not restart on return.
     */
    private var resumePlayback = true
    private var playbackPending = false

    private var videoController: MiniVideoController? = null

    companion object {
        fun start(activity: Activity?, videoUrl: String? = null) {
            activity?.let {
                // A null or empty URL yields no bundle, so the intent carries no extras and
                // initView keeps videoUrl empty.
                val bundle = videoUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                    Bundle().apply { putString("videoUrl", url) }
                }
                Intent(it, VideoDisplayActivity::class.java).also { intent ->
                    bundle?.let(intent::putExtras)
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun isFullScreen() = true

    override fun initView(savedInstanceState: Bundle?) {
        intent?.extras?.let { extras ->
            videoUrl = extras.getString("videoUrl", "")
        }
        window.apply {
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            WindowCompat.setDecorFitsSystemWindows(window, false)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            WindowInsetsControllerCompat(window, decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
            // This later assignment replaces the transparent navigation bar color set above with
            // R.color.C, while the status bar stays transparent.
            this.navigationBarColor = getColor(R.color.C)
        }

        startPlayback()
    }

    fun startPlayback() {
        videoController = MiniVideoController(this).apply {
            onTogglePlayListener = { play -> resumePlayback = play }
        }
        mViewBind.player.apply {
            setVideoController(videoController)
            videoController?.updateMuteIcon(false)
            setMute(false)
            addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    // once playback completes, stop resuming on lifecycle changes and prepare again
                    if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                        resumePlayback = false
                        prepare()
                    }
                }
            })
            // The player is given the cache manager's proxy URL for videoUrl rather than the URL
            // itself.
            setUrl(VideoCacheManager.getInstance().getProxyUrl(videoUrl))
            start()
        }
    }

    override fun onDestroy() {
        // Releases the player before the base class's teardown runs.
        mViewBind.player.release()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        if (resumePlayback) {
            mViewBind.player.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            mViewBind.player.resume()
        }
    }
}
