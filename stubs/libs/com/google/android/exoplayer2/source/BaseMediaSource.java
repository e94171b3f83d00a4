// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; the base of the media
// sources, holding their MediaItem.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    protected BaseMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + mediaItem + ")";
    }
}
