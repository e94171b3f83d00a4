/*
 * Serves a Flutter page that must run with a transparent background. It returns the inherited
 * background mode only when that mode is transparent, and otherwise throws an AssertionError.
 */
package com.quaravex.flutter;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import org.jetbrains.annotations.NotNull;

public final class TransparencyPageActivity extends FlutterBoostActivity {
    // This page must be launched with a transparent background.
    @Override
    @NotNull
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        if (super.getBackgroundMode() != FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            // AssertionError is an Error, not an Exception, so callers that catch Exception will
            // not stop it.
            throw new AssertionError("You *MUST* set FlutterActivity#backgroundMode correctly.");
        } else {
            FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = super.getBackgroundMode();
            return backgroundMode;
        }
    }
}
