// Stand-in for FlutterBoost's native event listener (Flutter host, not rebuilt here), see
// FlutterBoost.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
