// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; the error type of
// Player.Listener.onPlayerError.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
