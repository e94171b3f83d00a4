// Stand-in for the Flutter engine's plugin registry (Flutter host, not rebuilt here): no plugins
// run here, so it holds none.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
}
