// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder of its
// context (opens no database).
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class StandaloneDatabaseProvider implements DatabaseProvider {
    private final Context context;

    public StandaloneDatabaseProvider(Context context) {
        this.context = context;
    }
}
