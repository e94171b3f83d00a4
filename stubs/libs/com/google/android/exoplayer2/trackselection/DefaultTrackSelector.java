// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder of its context.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends MappingTrackSelector {
    private final Context context;

    public DefaultTrackSelector(Context context) {
        this.context = context;
    }
}
