// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; no tracks are mapped.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector extends TrackSelector {
}
