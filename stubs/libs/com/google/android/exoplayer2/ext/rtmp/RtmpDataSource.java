// Stand-in for ExoPlayer's RTMP extension (not served on Maven Central): plays nothing; reads nothing.
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

public final class RtmpDataSource implements DataSource {
    private RtmpDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        public Factory() {
        }
    }
}
