// Stand-in for LoadSir's per-target handle (load-state manager, not served): the target sits in
// a frame together with the state views (made when first shown); showCallback shows one of them
// and hides the rest. A tap on a state view asks the target to reload.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("register an Activity or a View, not " + target);
        }
        context = content.getContext();
        loadLayout = new FrameLayout(context);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // All targets here share the app's Callback objects and any state they hold. LoadSir
        // instead gives each registered target its own copy of each callback.
        for (Callback cb : loadSir.callbacks) callbacks.put(cb.getClass(), cb);
        showCallback(loadSir.defaultCallback);
    }

    /** The frame that now holds the target; use it as the view when the target had no parent. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * The switch runs on the calling thread. LoadSir posts it to the main thread when called from
     * another thread.
     */
    public void showCallback(Class<? extends Callback> state) {
        if (state != SuccessCallback.class && !callbacks.containsKey(state)) {
            throw new IllegalArgumentException(state.getSimpleName() + " was not added to LoadSir");
        }
        if (state == current) return;
        Callback old = current == null ? null : callbacks.get(current);
        if (old != null) old.notifyShown(context, null);
        View shown = state == SuccessCallback.class ? content : viewOf(state);
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
        current = state;
        Callback cb = callbacks.get(state);
        if (cb != null) cb.notifyShown(context, shown);
    }

    private View viewOf(Class<? extends Callback> state) {
        View view = views.get(state);
        if (view != null) return view;
        Callback cb = callbacks.get(state);
        final View v = cb.obtainView(context, loadLayout);
        v.setOnClickListener(clicked -> {
            if (!cb.handleTap(context, v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        loadLayout.addView(v);
        views.put(state, v);
        return v;
    }
}
