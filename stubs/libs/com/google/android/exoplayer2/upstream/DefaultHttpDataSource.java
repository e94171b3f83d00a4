// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; fetches nothing. Its
// Factory keeps the user agent (in a field named userAgent: player-exo sets it by reflection),
// the redirect setting and the default request headers.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public class DefaultHttpDataSource implements HttpDataSource {
    private DefaultHttpDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private String userAgent;
        private boolean allowCrossProtocolRedirects;
        private final Map<String, String> defaultRequestProperties = new HashMap<>();

        public Factory() {
        }

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clear();
            if (defaultRequestProperties != null) this.defaultRequestProperties.putAll(defaultRequestProperties);
            return this;
        }

        public String getUserAgent() {
            return userAgent;
        }

        public boolean getAllowCrossProtocolRedirects() {
            return allowCrossProtocolRedirects;
        }

        public Map<String, String> getDefaultRequestProperties() {
            return new HashMap<>(defaultRequestProperties);
        }
    }
}
