// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; makes progressive sources
// that keep their MediaItem.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    private final Context context;

    public DefaultMediaSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context, null)).createMediaSource(mediaItem);
    }
}
