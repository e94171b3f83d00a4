// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; nothing is measured.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
