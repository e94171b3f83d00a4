// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; the clock, DEFAULT being
// the system's elapsed-realtime clock.
package com.google.android.exoplayer2.util;

public interface Clock {
    Clock DEFAULT = android.os.SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
