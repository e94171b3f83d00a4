/*
 * Glide target for a downloaded File that runs an optional no-argument action once the file is
 * ready. The file itself is not passed on, and clearing the load does nothing.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FileCacheTarget extends CustomTarget<File> {

    @Nullable
    private final Function0<Unit> callback;

    public FileCacheTarget(int width, int height, @Nullable Function0<Unit> action) {
        // width and height go to CustomTarget as the size Glide is asked for; a null action makes
        // success a no-op.
        super(width, height);
        this.callback = action;
    }

    @Override // Target
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NotNull File resource, @Nullable Transition<? super File> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Function0<Unit> action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
