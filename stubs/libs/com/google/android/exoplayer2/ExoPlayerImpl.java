// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; decodes and renders
// nothing. It keeps its state honestly: the media source, play-when-ready, the position set by
// seekTo (it does not advance), volume, repeat mode, playback parameters and surface. prepare()
// with a source goes BUFFERING then READY (without one: ENDED), stop()/release() go IDLE; state
// changes reach the added Player.Listeners on the main looper. The duration is unknown
// (C.TIME_UNSET) and nothing is buffered, since no media is read.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private Surface videoSurface;
    private boolean released;
    /** Bumped by every state change, so a pending READY of an earlier prepare() is dropped. */
    private int generation;

    ExoPlayerImpl() {
    }

    @Override
    public void addListener(Player.Listener listener) {
        // A null listener is silently ignored here, where the library's addListener throws for
        // null.
        if (!released && listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        // Null is likewise ignored here, where the library throws.
        if (!released && listener != null) analyticsListeners.add(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        if (released) return;
        this.mediaSource = mediaSource;
        positionMs = 0;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.getMediaItem();
    }

    @Override
    public void prepare() {
        if (released || playbackState != STATE_IDLE) return;
        if (mediaSource == null) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        int expected = generation;
        // READY comes one main-looper turn later with no media loaded, where the library reaches
        // READY only after the source's media has been read.
        mainHandler.post(() -> {
            if (!released && generation == expected && playbackState == STATE_BUFFERING) setState(STATE_READY);
        });
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (!released) this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!released) this.positionMs = Math.max(0, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void clearMediaItems() {
        if (released) return;
        mediaSource = null;
        positionMs = 0;
        if (playbackState != STATE_IDLE) setState(STATE_ENDED);
    }

    @Override
    public void stop() {
        if (!released) setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) return;
        setState(STATE_IDLE);
        released = true;
        playWhenReady = false;
        videoSurface = null;
        mainHandler.removeCallbacksAndMessages(null);
        listeners.clear();
        analyticsListeners.clear();
    }

    @Override
    public void setVolume(float volume) {
        if (!released) this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (!released) this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (!released) this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setVideoSurface(Surface surface) {
        if (!released) videoSurface = surface;
    }

    /** The surface last given (null when cleared); nothing is drawn on it. */
    public Surface getVideoSurface() {
        return videoSurface;
    }

    private void setState(int state) {
        generation++;
        if (state == playbackState) return;
        playbackState = state;
        for (Player.Listener listener : listeners) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) listener.onPlaybackStateChanged(state);
            });
        }
    }
}
