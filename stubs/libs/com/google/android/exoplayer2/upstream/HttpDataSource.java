// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; an HTTP data source factory
// keeps the request headers it is given.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
        Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties);
    }
}
