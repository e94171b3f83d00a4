// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a media cache that stores
// nothing (the app's own video cache is the cache proxy stand-in, com.danikula.videocache).
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
    void release();
}
