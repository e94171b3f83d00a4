/*
 * Video player control overlay built on BaseVideoController that turns taps and seek-bar drags
 * into calls on mControlWrapper and shows its state back to the user. Play-state callbacks cache
 * the duration and start or stop progress updates. Those updates arrive through setProgress, which
 * moves the seek bar and shows a countdown of the remaining time. The tracking flag, set from
 * touch start to touch stop, blocks those updates while the user drags, and the seek is only
 * applied on release. The orientation callbacks request a screen orientation and enter full
 * screen, and player state 11 switches the full-screen icon.
 */
package com.quaravex.plaxtvnew.ui.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.quaravex.plaxtvnew.R
import xyz.doikki.videoplayer.controller.BaseVideoController

class StandardVideoController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    var mMuteButton: ImageView? = null
    var fullScreenBtn: ImageView? = null
    var controlRoot: View? = null
    private var seekBar: SeekBar? = null
    var ivPlayStatus: ImageView? = null
    var tvTime: TextView? = null

    override fun getLayoutId(): Int = R.layout.standard_video_controller

    /**
     * Every view field is looked up here, so until this runs each one is null and the safe calls
     * on them do nothing.
     */
    override fun initView() {
        super.initView()
        mMuteButton = findViewById(R.id.iv_mute)
        fullScreenBtn = findViewById(R.id.iv_full_screen)
        controlRoot = findViewById(R.id.control_root)
        seekBar = findViewById(R.id.seek_bar)
        ivPlayStatus = findViewById(R.id.iv_play_status)
        mMuteButton?.setOnClickListener(this)
        fullScreenBtn?.setOnClickListener(this)
        controlRoot?.setOnClickListener(this)
        seekBar?.setOnSeekBarChangeListener(this)
        tvTime = findViewById(R.id.tv_time)
    }

    /**
     * While in full screen, back leaves full screen and returns the result of stopFullScreen
     * instead of the default handling.
     */
    override fun onBackPressed(): Boolean {
        if (mControlWrapper.isFullScreen) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_mute -> {
                // The icon is chosen from the mute state read back after the toggle, not from the
                // value that was requested.
                mControlWrapper.setMute(!mControlWrapper.isMute)
                if (mControlWrapper.isMute) {
                    mMuteButton?.setBackgroundResource(R.drawable.ic_mute)
                } else {
                    mMuteButton?.setBackgroundResource(R.drawable.ic_unmute)
                }
            }
            R.id.control_root -> {
                togglePlay()
                // The listener receives the play state after the toggle, so true means playback is
                // now running.
                onTogglePlayListener?.invoke(mControlWrapper.isPlaying)
            }
            R.id.iv_full_screen -> {
                if (mControlWrapper.isFullScreen) {
                    stopFullScreen()
                } else {
                    // mActivity is passed here, so the host must assign it before the full-screen
                    // button can size the view to the video.
                    mControlWrapper.toggleFullScreenByVideoSize(mActivity)
                }
            }
        }
    }

    override fun onOrientationPortrait(activity: Activity) {
        // While locked, portrait requests are ignored, but the landscape handlers below have no
        // such check.
        if (mIsLocked) return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onOrientationLandscape(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (mControlWrapper.isFullScreen) {
            // full-screen player state
            handlePlayerStateChanged(11)
        } else {
            mControlWrapper.startFullScreen()
        }
    }

    override fun onOrientationReverseLandscape(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        if (mControlWrapper.isFullScreen) {
            // full-screen player state
            handlePlayerStateChanged(11)
        } else {
            mControlWrapper.startFullScreen()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // Every state except 6 and 7 shows the play-status icon, and state 3 below hides it again.
        if (playState != 6 && playState != 7) {
            ivPlayStatus?.visibility = VISIBLE
        }
        when (playState) {
            // prepared
            2 -> {
                // Cached as an Int so that completion can redraw the bar without querying the
                // player.
                duration = mControlWrapper.duration.toInt()
            }
            // playing
            3 -> {
                ivPlayStatus?.visibility = GONE
                startProgress()
            }
            // playback completed
            5 -> {
                stopProgress()
                // Position 0 puts the thumb back at the start and makes the countdown show the
                // full length.
                setProgress(duration, 0)
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // full-screen player state
        if (playerState == 11) {
            fullScreenBtn?.setBackgroundResource(R.drawable.ic_exit_full_screen)
        } else {
            fullScreenBtn?.setBackgroundResource(R.drawable.ic_full_screen)
        }
    }

    private var duration: Int = 0
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch, so setProgress cannot move the
     * thumb while it is under the user's finger.
     */
    private var tracking: Boolean = false
    var mActivity: Activity? = null
    var onTogglePlayListener: ((Boolean) -> Unit)? = null

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        tracking = true
        mControlWrapper.stopProgress()
        mControlWrapper.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration = mControlWrapper.duration
        // Multiplying before dividing keeps integer precision: a duration of 200000, progress 250
        // and max 1000 seek to 50000.
        val newPosition = (duration * seekBar.progress / seekBar.max)
        mControlWrapper.seekTo(newPosition)
        tracking = false
        mControlWrapper.startProgress()
        mControlWrapper.startFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun setProgress(duration: Int, position: Int) {
        if (tracking) {
            return
        }
        tvTime?.setText(formatTime(duration, position))
        val seekBar = this.seekBar
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.isEnabled = true
                // For example, position 30000 of 120000 with max 1000 gives 250.
                val pos = (1.0 * position / duration * seekBar.max).toInt()
                seekBar.progress = pos
            } else {
                seekBar.isEnabled = false
            }
            val percent = mControlWrapper.bufferedPercentage
            // At 95% or more the buffered bar is filled to max; below that it is percent * 10, so
            // 40 gives 400.
            if (percent >= 95) {
                seekBar.secondaryProgress = seekBar.max
            } else {
                seekBar.secondaryProgress = percent * 10
            }
        }
    }

    private fun formatTime(duration: Int, position: Int): String {
        val remainingTime = duration - position
        // Clamped so that a position past the end shows 00:00 instead of a negative time.
        val positiveRemainingTime = if (remainingTime > 0) remainingTime else 0
        val totalSeconds = positiveRemainingTime / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        // For example, 125000 minus 5000 leaves 120 seconds, which is formatted as 02:00.
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun handlePlayerStateChanged(playerState: Int) {
        onPlayerStateChanged(playerState)
    }
}
