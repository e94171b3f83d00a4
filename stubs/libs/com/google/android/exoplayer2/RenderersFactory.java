// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; renderers are not made.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
