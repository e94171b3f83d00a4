// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; collects nothing.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsCollector {
}
