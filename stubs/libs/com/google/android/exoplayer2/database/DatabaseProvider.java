// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; no database is opened.
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
