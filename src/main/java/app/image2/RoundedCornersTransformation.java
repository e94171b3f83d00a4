package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import bg.i_2;

import du.l_2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import uq.l0_2;

public final class RoundedCornersTransformation extends i_2 {
    @l_2
    public final String id = "com.quaravex.glide.BitmapTransformation";

    @l_2
    public final byte[] idBytes;
    
    public float radius;
    
    /**
     * radiusDp is converted to pixels once, using the system display density.
     */
    public RoundedCornersTransformation(int radiusDp) {
        super();
        Charset forName = Charset.forName("UTF-8");
        l0_2.o(forName, "forName(...)");
        // These UTF-8 bytes are the only input to the key digest in b().
        byte[] bytes = "com.quaravex.glide.BitmapTransformation".getBytes(forName);
        l0_2.o(bytes, "this as java.lang.String).getBytes(charset)");
        this.idBytes = bytes;
        // Example: density 2.0 and radiusDp 8 give a radius of 16 px.
        radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }

    @Override
    public void b(@l_2 MessageDigest messageDigest) {
        l0_2.p(messageDigest, "messageDigest");
        messageDigest.update(this.idBytes);
    }

    @Override
    @l_2
    public Bitmap c(@l_2 uf.e_2 bitmapPool, @l_2 Bitmap toTransform, int outWidth, int outHeight) {
        l0_2.p(bitmapPool, "pool");
        l0_2.p(toTransform, "toTransform");
        return roundCorners(bitmapPool, toTransform);
    }

    public final float getRadius() {
        return radius;
    }

    public final Bitmap roundCorners(uf.e_2 pool, Bitmap bitmap) {
        // ARGB_8888 keeps an alpha channel, so the pixels outside the rounded rect can stay
        // transparent.
        Bitmap result = pool.d(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        l0_2.o(result, "get(...)");

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());

        // The same radius is used on both axes, so the corners are circular arcs.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    public final void setRadius(float radius) {
        this.radius = radius;
    }
}
