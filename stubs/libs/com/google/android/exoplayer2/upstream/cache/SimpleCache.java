// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder of its
// directory, evictor and database provider. It writes nothing to disk.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File cacheDir;
    private final CacheEvictor evictor;
    private final DatabaseProvider databaseProvider;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public void release() {
        released = true;
    }
}
