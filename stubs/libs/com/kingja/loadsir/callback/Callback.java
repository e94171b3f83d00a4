// Stand-in for LoadSir's load-state view (load-state manager, not served): a subclass gives the
// layout of one state (loading, error, empty, ...); each registered target gets its own view of it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    /** Told when the user taps a state view whose callback did not handle the tap itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** A view made in code instead of the layout; null to use onCreateView. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** True when the callback handled a tap on its view itself (no reload then). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The view of this state is shown. */
    protected void onAttach(Context context, View view) {
    }

    /** The view of this state is hidden. */
    protected void onDetach() {
    }

    /** Used by LoadService: a new view of this state, built or inflated into parent's params. */
    public final View obtainView(Context context, ViewGroup parent) {
        View view = onBuildView(context);
        return view != null ? view : LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }

    /** Used by LoadService: whether the callback handled a tap on its view. */
    public final boolean handleTap(Context context, View view) {
        return onReloadEvent(context, view);
    }

    /** Used by LoadService when it shows (view non-null) or hides this state. */
    public final void notifyShown(Context context, View view) {
        if (view != null) onAttach(context, view);
        else onDetach();
    }
}
