// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder, one per
// process as getSingletonInstance promises.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    private DefaultBandwidthMeter() {
    }

    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) singletonInstance = new DefaultBandwidthMeter();
        return singletonInstance;
    }
}
