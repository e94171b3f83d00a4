// Stand-in for FlutterBoost's listener handle (Flutter host, not rebuilt here): removes the
// listener it was returned for.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
