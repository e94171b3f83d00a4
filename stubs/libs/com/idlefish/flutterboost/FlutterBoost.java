// Stand-in for the FlutterBoost host (Flutter pages are a host program, not rebuilt here): runs
// no Dart. setup hands a stand-in engine to the app's callback; open records the page name and
// arguments and passes them to the app's router; native listeners get the events a test
// delivers with deliverEventToNative (e.g. "eventToNative" with type item_refresh / action_trace).
package com.idlefish.flutterboost;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final List<FlutterBoostRouteOptions> opened = new CopyOnWriteArrayList<>();
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;

    /** Called with the engine once setup has made it. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback,
            FlutterBoostSetupOptions options) {
        this.delegate = delegate;
        FlutterEngine provided = null;
        if (options != null && options.flutterEngineProvider() != null) {
            provided = options.flutterEngineProvider().provideFlutterEngine(application);
        }
        engine = provided != null ? provided : new FlutterEngine(application);
        if (callback != null) callback.onStart(engine);
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public void open(String pageName, Map<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }

    public void open(FlutterBoostRouteOptions options) {
        opened.add(options);
        if (delegate != null) delegate.pushFlutterRoute(options);
    }

    public synchronized ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
        return () -> {
            synchronized (FlutterBoost.this) {
                List<EventListener> l = listeners.get(key);
                if (l != null) l.remove(listener);
            }
        };
    }

    /** Stand-in only: the pages opened so far, oldest first. */
    public List<FlutterBoostRouteOptions> getOpenedPages() {
        return Collections.unmodifiableList(opened);
    }

    /** Stand-in only: delivers an event from the Flutter side to the native listeners of key. */
    public void deliverEventToNative(String key, Map<String, Object> args) {
        List<EventListener> snapshot;
        synchronized (this) {
            List<EventListener> l = listeners.get(key);
            snapshot = l == null ? Collections.emptyList() : new ArrayList<>(l);
        }
        for (EventListener listener : snapshot) listener.onEvent(key, args);
    }
}
