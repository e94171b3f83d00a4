// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; data sources read nothing,
// their factories are plain holders of their settings.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
