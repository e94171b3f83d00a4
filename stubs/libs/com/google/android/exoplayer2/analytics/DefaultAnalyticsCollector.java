// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder of its clock.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

public class DefaultAnalyticsCollector implements AnalyticsCollector {
    private final Clock clock;

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }
}
