// Stand-in for the Flutter embedding's launch settings (Flutter host, not rebuilt here).
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque, transparent
    }
}
