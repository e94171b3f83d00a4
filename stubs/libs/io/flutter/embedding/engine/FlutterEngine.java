// Stand-in for the Flutter engine (Flutter host, not rebuilt here): runs no Dart; holds the
// plugin registry the app reads.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final PluginRegistry plugins = new PluginRegistry() {
    };

    public FlutterEngine(Context context) {
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
