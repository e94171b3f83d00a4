// Stand-in for the Flutter embedding's engine provider (Flutter host, not rebuilt here): may
// return an engine, or null to let the host make one.
package io.flutter.embedding.android;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterEngineProvider {
    FlutterEngine provideFlutterEngine(Context context);
}
