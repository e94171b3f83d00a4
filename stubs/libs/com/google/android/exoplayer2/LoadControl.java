// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; nothing is loaded.
package com.google.android.exoplayer2;

public interface LoadControl {
}
