// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; reads nothing. Its Factory
// keeps the cache, the upstream factory and the flags it is given.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource implements DataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;
    public static final int FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS = 1 << 2;

    private CacheDataSource() {
    }

    /**
     * Unlike the library's Factory, this one has no createDataSource, so the cache, upstream
     * factory and flags are only held, never read through.
     */
    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamDataSourceFactory;
        private int flags;

        public Factory() {
        }

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamDataSourceFactory = upstreamDataSourceFactory;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Cache getCache() {
            return cache;
        }

        public DataSource.Factory getUpstreamDataSourceFactory() {
            return upstreamDataSourceFactory;
        }

        public int getFlags() {
            return flags;
        }
    }
}
