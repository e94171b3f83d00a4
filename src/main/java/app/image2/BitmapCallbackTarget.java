/*
 * Glide target that turns one bitmap load into a BitmapResultCallback call. A failure reports
 * false with no bitmap. A success reports true with the bitmap stretched by
 * ImageLoader.scaleBitmap to the stored width and height. Clearing the load does nothing.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCallbackTarget extends CustomTarget<Bitmap> {
    private final ImageLoader.BitmapResultCallback callback;
    private final int height;
    private final int width;

    /**
     * scaleBitmap receives the target width and height in that order.
     */
    public BitmapCallbackTarget(ImageLoader.BitmapResultCallback bitmapResultCallback, int width, int height) {
        this.callback = bitmapResultCallback;
        this.width = width;
        this.height = height;
    }

    @Override // Target
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override // CustomTarget
    public void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        // The callback still runs on failure, so every caller gets a false result and never waits
        // without an answer.
        this.callback.onResult(false, null);
    }

    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // The no-argument CustomTarget constructor leaves the request at its original size, so the
        // resize to width by height happens only here.
        this.callback.onResult(true, ImageLoader.INSTANCE.scaleBitmap(resource, this.width, this.height));
    }
}
