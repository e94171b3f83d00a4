/*
 * A compact overlay controller for the video player that shows the remaining time, a mute toggle
 * and a tap area that pauses or resumes playback. Views are looked up in initView and clicks are
 * routed through onClick. Play state changes start, stop or reset the countdown label through
 * setProgress. The duration is captured in one play state so that a later state can reset the
 * label to the full length.
 */
package com.quaravex.plaxtvnew.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import com.quaravex.plaxtvnew.AppResources
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * 控制器实现类
 */
class MiniVideoController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @StyleRes defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    var mMuteButton: ImageView? = null
    var controlRoot: View? = null
    var tvTime: TextView? = null

    /**
     * Duration in milliseconds, captured in play state 2. It stays 0 until then, so a reset before
     * that state shows 00:00.
     */
    private var totalDuration: Int = 0
    var onTogglePlayListener: ((isPlaying: Boolean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return AppResources.Layout.layout_mini_video_controller
    }

    override fun initView() {
        super.initView()
        mMuteButton = findViewById<ImageView>(AppResources.Id.iv_mute)
        controlRoot = findViewById(AppResources.Id.control_root)
        mMuteButton?.setOnClickListener(this)
        controlRoot?.setOnClickListener(this)
        tvTime = findViewById(AppResources.Id.tv_time)
    }

    override fun onBackPressed(): Boolean {
        // In full screen, a back press only leaves full screen; otherwise the base class handles
        // it.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Id.iv_mute -> {
                // The mute state is flipped first and then read back, so the icon matches what the
                // player reports.
                mControlWrapper.setMute(!mControlWrapper.isMute())
                if (mControlWrapper.isMute()) {
                    mMuteButton?.setBackgroundResource(AppResources.Drawable2.ic_video_mute)
                } else {
                    mMuteButton?.setBackgroundResource(AppResources.Drawable2.ic_video_unmute)
                }
            }

            AppResources.Id.control_root -> {
                // 切换视频播放/暂停状态
                togglePlay()
                // 通知外部视频播放状态已改变
                onTogglePlayListener?.invoke(mControlWrapper.isPlaying)
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            5 -> {
                // In state 5, progress updates stop and the label returns to the full duration,
                // because a position of 0 subtracts nothing.
                stopProgress()
                setProgress(totalDuration, 0)
            }

            3 -> {
                startProgress()
            }

            2 -> {
                // Keep the total duration so the time label can be reset later
                totalDuration = mControlWrapper.duration.toInt()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // The orientation helper is disabled after every player state change, so it stays off
        // whatever state the player enters.
        mOrientationHelper.disable()
    }

    override fun setProgress(duration: Int, position: Int) {
        tvTime?.text = formatTime(duration, position)
    }

    fun formatTime(duration: Int, position: Int): String {
        // This shows the time remaining, clamped at zero. For example, duration 125000 and
        // position 5000 leave 120000 ms, which is 120 s and gives "02:00". A position past the end
        // gives "00:00".
        val time = duration - position
        val safeTime = if (time <= 0) 0 else time
        val totalSeconds = safeTime / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun updateMuteIcon(isMute: Boolean) {
        if (isMute) {
            mMuteButton?.setBackgroundResource(AppResources.Drawable2.ic_video_mute)
        } else {
            mMuteButton?.setBackgroundResource(AppResources.Drawable2.ic_video_unmute)
        }
    }
}
