/*
 * A Handler that ties itself to a LifecycleOwner: the constructor registers it as an observer, and
 * on ON_DESTROY it drops every pending callback and message and then unregisters itself.
 */
package app.activity;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LifecycleHandler extends Handler implements LifecycleObserver {
    @NotNull
    public final LifecycleOwner lifecycleOwner;

    public LifecycleHandler(@NotNull LifecycleOwner lifecycleOwner, @NotNull Callback callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        // lifecycleOwner销毁的时候需要调用`removeCallbacksAndMessages`和`removeObserver`，否则会出现内存泄漏
        removeCallbacksAndMessages(null);
        // Unregistering after the purge ends the link from the lifecycle to this handler, so the
        // owner no longer holds a reference to it.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
