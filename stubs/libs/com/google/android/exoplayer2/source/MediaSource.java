// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a media source keeps the
// MediaItem it was made for, and reads nothing.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();

    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }
}
