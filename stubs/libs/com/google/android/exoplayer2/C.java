// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; the constants player-exo
// reads (inlined into its classes at compile time: the content types of its inferContentType).
package com.google.android.exoplayer2;

public final class C {
    private C() {
    }

    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int CONTENT_TYPE_DASH = 0;
    public static final int CONTENT_TYPE_SS = 1;
    public static final int CONTENT_TYPE_HLS = 2;
    public static final int CONTENT_TYPE_RTSP = 3;
    public static final int CONTENT_TYPE_OTHER = 4;
}
