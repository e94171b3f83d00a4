// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; reads nothing. Its Factory
// keeps the upstream (network) factory it is given.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSource implements DataSource {
    private DefaultDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        private final Context context;
        private final DataSource.Factory baseDataSourceFactory;

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.context = context;
            this.baseDataSourceFactory = baseDataSourceFactory;
        }

        public DataSource.Factory getBaseDataSourceFactory() {
            return baseDataSourceFactory;
        }
    }
}
