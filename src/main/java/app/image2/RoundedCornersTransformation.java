/*
 * Rounds the corners of images that Glide loads. It draws each source bitmap into a same-sized
 * ARGB_8888 bitmap taken from Glide's pool, filling a rounded rectangle through a bitmap shader.
 * The corner radius is converted from dp to pixels once, at construction, and setRadius can
 * replace it afterwards. The disk-cache key is fed only the constant UTF-8 id bytes.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.jetbrains.annotations.NotNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornersTransformation extends BitmapTransformation {
    @NotNull
    public final String id = "com.quaravex.glide.BitmapTransformation";

    @NotNull
    public final byte[] idBytes;
    
    public float radius;
    
    public RoundedCornersTransformation(int radiusDp) {
        super();
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        // These UTF-8 bytes are the only input to the key digest in updateDiskCacheKey().
        byte[] bytes = "com.quaravex.glide.BitmapTransformation".getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        this.idBytes = bytes;
        // Converts dp to pixels with the system display density: at density 3.0, radiusDp 8 gives
        // a radius of 24f pixels.
        radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(this.idBytes);
    }

    /**
     * Ignores outWidth and outHeight, so the result keeps the source bitmap's own dimensions.
     */
    @Override
    @NotNull
    protected Bitmap transform(@NotNull BitmapPool bitmapPool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        return roundCorners(bitmapPool, toTransform);
    }

    public final float getRadius() {
        return radius;
    }

    public final Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        // ARGB_8888 keeps an alpha channel, so the pixels cut from the corners can stay
        // transparent. The pool may hand back a reused bitmap rather than a new one.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels wherever the rounded rectangle is filled. CLAMP
        // matters only at the edges, because the rectangle matches the bitmap's bounds.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());

        // The same radius on both axes gives circular corners. With radius 24f, a 24-pixel arc is
        // cut from each corner, and the rest of the image is copied unchanged.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    /**
     * Affects only the transforms that run after the call.
     */
    public final void setRadius(float radius) {
        this.radius = radius;
    }
}
