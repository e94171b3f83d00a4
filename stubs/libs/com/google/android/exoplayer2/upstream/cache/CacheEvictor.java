// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; nothing is evicted.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
