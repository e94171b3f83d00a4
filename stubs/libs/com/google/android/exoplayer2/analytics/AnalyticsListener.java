// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; no analytics events are sent.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
