// Stand-in for FlutterBoost's router hook (Flutter host, not rebuilt here): the app's router
// given to FlutterBoost.setup gets each page that FlutterBoost opens.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    /** A native page asked for by a Flutter page. */
    void pushNativeRoute(FlutterBoostRouteOptions options);

    /** A Flutter page opened through FlutterBoost.open. */
    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
