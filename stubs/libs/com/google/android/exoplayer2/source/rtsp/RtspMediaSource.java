// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; an RTSP source keeps its
// MediaItem.
package com.google.android.exoplayer2.source.rtsp;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class RtspMediaSource extends BaseMediaSource {
    private RtspMediaSource(MediaItem mediaItem) {
        super(mediaItem);
    }

    public static final class Factory implements MediaSource.Factory {
        public Factory() {
        }

        @Override
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}
