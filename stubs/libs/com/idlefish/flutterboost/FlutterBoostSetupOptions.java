// Stand-in for FlutterBoost's setup options (Flutter host, not rebuilt here): keeps the shell
// arguments, the logging flag and the engine provider.
package com.idlefish.flutterboost;

import io.flutter.embedding.android.FlutterEngineProvider;

/**
 * The shell arguments and the logging flag are kept here, but the stub's FlutterBoost.setup reads
 * only the engine provider, so neither reaches an engine as it does in FlutterBoost.
 */
public class FlutterBoostSetupOptions {
    private final String[] shellArgs;
    private final boolean debugLoggingEnabled;
    private final FlutterEngineProvider flutterEngineProvider;

    private FlutterBoostSetupOptions(Builder b) {
        shellArgs = b.shellArgs;
        debugLoggingEnabled = b.debugLoggingEnabled;
        flutterEngineProvider = b.flutterEngineProvider;
    }

    public String[] shellArgs() {
        return shellArgs;
    }

    public boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    public FlutterEngineProvider flutterEngineProvider() {
        return flutterEngineProvider;
    }

    public static class Builder {
        private String[] shellArgs = new String[0];
        private boolean debugLoggingEnabled;
        private FlutterEngineProvider flutterEngineProvider;

        public Builder shellArgs(String[] shellArgs) {
            this.shellArgs = shellArgs;
            return this;
        }

        public Builder isDebugLoggingEnabled(boolean enabled) {
            this.debugLoggingEnabled = enabled;
            return this;
        }

        public Builder flutterEngineProvider(FlutterEngineProvider provider) {
            this.flutterEngineProvider = provider;
            return this;
        }

        public FlutterBoostSetupOptions build() {
            return new FlutterBoostSetupOptions(this);
        }
    }
}
