/*
 * Passes Glide's result for a Bitmap request on to an optional ImageLoader.LoadCallback. A failure
 * calls onLoadFailed and a success calls onBitmapLoaded with the bitmap Glide delivered. With a
 * null callback, both events are ignored.
 */
package app.image2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public final class BitmapLoadListener implements RequestListener<Bitmap> {

    @Nullable
    private final ImageLoader.LoadCallback callback;

    public BitmapLoadListener(@Nullable ImageLoader.LoadCallback callback) {
        this.callback = callback;
    }

    @Override // RequestListener
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Bitmap> target, boolean isFirstResource) {
        ImageLoader.LoadCallback loadCallback = this.callback;
        if (loadCallback == null) {
            // Each path returns false, so Glide goes on with its normal handling of the target and
            // this listener only observes the result.
            return false;
        }
        loadCallback.onLoadFailed();
        return false;
    }

    @Override // RequestListener
    public boolean onResourceReady(@Nullable Bitmap resource, @Nullable Object model, @Nullable Target<Bitmap> target, @Nullable DataSource dataSource, boolean isFirstResource) {
        ImageLoader.LoadCallback loadCallback = this.callback;
        if (loadCallback == null) {
            return false;
        }
        loadCallback.onBitmapLoaded(resource);
        return false;
    }
}
