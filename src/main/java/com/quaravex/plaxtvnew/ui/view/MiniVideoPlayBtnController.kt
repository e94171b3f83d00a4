/*
 * Drives a compact video player overlay that shows remaining time, mute and full-screen buttons
 * and a play-status icon, with a tap anywhere on the control root toggling playback. The player
 * base class pushes play-state, player-state and orientation callbacks into it, and it answers
 * through mControlWrapper. Hosts set mActivity before full-screen toggling, may turn off autoPlay,
 * and can listen for play and full-screen toggles. The duration read at preparation is cached so
 * the display can be reset once playback completes.
 */
package com.quaravex.plaxtvnew.ui.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaravex.plaxtvnew.R
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class MiniVideoPlayBtnController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Passed to toggleFullScreenByVideoSize when the full-screen button is tapped, so hosts should
     * set it first.
     */
    var mActivity: Activity? = null

    var mMuteButton: ImageView? = null
    var fullScreenBtn: ImageView? = null
    var controlRoot: View? = null
    var ivPlayStatus: ImageView? = null

    var tvTime: TextView? = null

    private var duration = 0

    /**
     * Receives whether the player is playing right after a tap on the control root toggles it.
     */
    var onTogglePlayListener : ((Boolean)->Unit)? = null
    /**
     * Receives the full-screen state the tap is about to switch to, not the current one.
     */
    var onToggleFullScreenListener : ((Boolean)->Unit)? = null

    /**
     * When false, playback is rewound and paused as soon as the video is prepared.
     */
    var autoPlay = true

    override fun getLayoutId(): Int {
        return R.layout.layout_mini_video_play_btn_controller
    }


    override fun initView() {
        super.initView()
        mMuteButton = findViewById(R.id.iv_mute)
        fullScreenBtn = findViewById(R.id.iv_full_screen)
        controlRoot = findViewById(R.id.control_root)
        ivPlayStatus = findViewById(R.id.iv_play_status)
        mMuteButton?.setOnClickListener(this)
        fullScreenBtn?.setOnClickListener(this)
        controlRoot?.setOnClickListener(this)

        tvTime = findViewById(R.id.tv_time)


    }


    /**
     * In full screen, back only leaves full screen and its result is returned, so the host does
     * not also handle it.
     */
    override fun onBackPressed(): Boolean {
        return if (mControlWrapper.isFullScreen) {
            stopFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.iv_mute -> {
                // The icon is chosen from the wrapper's state after the flip, so it always shows
                // the mode now in effect.
                mControlWrapper.isMute = !mControlWrapper.isMute
                if (mControlWrapper.isMute) {
                    mMuteButton?.setBackgroundResource(R.drawable.ic_mute)
                } else {
                    mMuteButton?.setBackgroundResource(R.drawable.ic_unmute)
                }
            }

            R.id.iv_full_screen -> {
                // The listener runs before the switch, so it is passed the negated current state.
                onToggleFullScreenListener?.invoke(!mControlWrapper.isFullScreen)
                if (mControlWrapper.isFullScreen) {
                    stopFullScreen()
                } else {
                    mControlWrapper.toggleFullScreenByVideoSize(mActivity)
                }
            }

            R.id.control_root -> {
                togglePlay()
                onTogglePlayListener?.invoke(mControlWrapper.isPlaying)
            }
        }
    }


    /**
     * Called with the player's timings while progress updates are running, and once by hand when
     * playback completes.
     */
    override fun setProgress(duration: Int, position: Int) {
        tvTime?.text = formatTime(duration, position)
    }

    /**
     * Gives the time left, not the time played: duration 95000 and position 20000 leave 75000 ms,
     * which is 75 s and prints as 01:15; a position past the end clamps to 00:00.
     */
    private fun formatTime(duration: Int, position: Int): String {
        val remaining = duration - position
        val clamped = if (remaining<=0) 0 else remaining
        val seconds = clamped/1000
        val min = seconds/60
        val sec = seconds%60
        return String.format("%02d:%02d", min, sec)
    }
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // The status icon stays hidden only while buffering during playback
        if (playState == VideoView.STATE_BUFFERED || playState == VideoView.STATE_BUFFERING){
            if (!mControlWrapper.isPlaying)
                ivPlayStatus?.visibility = View.VISIBLE
        }
        else{
            ivPlayStatus?.visibility = View.VISIBLE
        }
        when (playState) {
            // The duration is cached here for the completion reset below.
            VideoView.STATE_PREPARED -> {
                duration = mControlWrapper.duration.toInt()
                if (!autoPlay){
                    // Seeking to zero before pausing keeps the video on its first frame instead of
                    // letting it start.
                    mControlWrapper.seekTo(0L)
                    mControlWrapper.pause()
                }
            }

            VideoView.STATE_PLAYING -> {
                ivPlayStatus?.visibility = View.GONE
                startProgress()
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                stopProgress()
                // A position of zero makes the label show the full length again, ready for a
                // replay.
                setProgress(duration, 0)
            }
        }
    }


    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                fullScreenBtn?.setBackgroundResource(R.drawable.ic_exit_full_screen)
            }

            else -> {
                fullScreenBtn?.setBackgroundResource(R.drawable.ic_full_screen)
            }
        }
    }


    /**
     * Already in full screen, only the button icon is refreshed; otherwise rotating sideways
     * enters full screen.
     */
    override fun onOrientationLandscape(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (mControlWrapper.isFullScreen) {
            handlePlayerStateChanged(VideoView.PLAYER_FULL_SCREEN)
        } else {
            mControlWrapper.startFullScreen()
        }
    }

    override fun onOrientationPortrait(activity: Activity) {
        // When the controller is locked, rotating back to portrait leaves the requested
        // orientation unchanged.
        if (mIsLocked) return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onOrientationReverseLandscape(activity: Activity) {
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        if (mControlWrapper.isFullScreen) {
            handlePlayerStateChanged(VideoView.PLAYER_FULL_SCREEN)
        } else {
            mControlWrapper.startFullScreen()
        }
    }

    /**
     * Public entry for pushing a player state into the button icon without the wrapper changing
     * state.
     */
    fun handlePlayerStateChanged(playerState: Int){
        onPlayerStateChanged(playerState)
    }


}
