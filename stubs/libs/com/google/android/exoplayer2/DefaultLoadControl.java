// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    public DefaultLoadControl() {
    }
}
