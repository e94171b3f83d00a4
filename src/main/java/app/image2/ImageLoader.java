/*
 * Wraps Glide to load images into ImageViews, into custom Bitmap targets, into the disk cache
 * only, or as preloads, and adds Bitmap helpers that scale, capture, overlay and draw text. The
 * request* methods build a Drawable request tied to an activity, fragment or context, and each
 * adds full disk caching through applyCacheStrategy. The load* methods stack placeholder, error,
 * animation and transformation options on such requests and call into(). Many of them first return
 * when the activity is destroyed, or when the fragment is detached or has no activity. Static
 * *Default methods take a bit mask in which each set bit replaces one argument with a fixed value
 * before forwarding, and the short overloads call them with a fixed mask. The static overrideSize
 * is shared by all callers and rewritten by each loadWithOverrideSize call.
 */
package app.image2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.Arrays;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;

import transform.ImageSize;

import kotlin.jvm.JvmOverloads;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.quaravex.libbase.base.ApplicationHolder;

import app.util.ViewUtils;

import transformation.RoundedCornersTransform;

import com.bumptech.glide.request.target.CustomTarget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ImageLoader {

    // Size transformation of the last call of loadWithOverrideSize
    @Nullable
    public static ImageSize overrideSize;

    /**
     * Shared instance; BitmapCallbackTarget reaches scaleBitmap through it, and the only state is
     * the static overrideSize.
     */
    @NotNull
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Bit 8 in defaultsMask marks withFade as defaulted, so it becomes false. Callers passing 8 never
     * get a fade, whatever withFade holds.
     */
    public static void loadIntoActivityWithFadeDefault(ImageLoader imageLoader, Activity activity, String url, ImageView imageView, boolean withFade, int defaultsMask, Object unused) {
        if ((defaultsMask & 8) != 0) {
            withFade = false;
        }
        imageLoader.loadIntoActivityWithFade(activity, url, imageView, withFade);
    }

    /**
     * Bit 2 in defaultsMask resets error to 0. With 0 as the placeholder and error resource, no
     * drawable is shown for either.
     */
    public static RequestBuilder thumbnailDefault(ImageLoader imageLoader, RequestBuilder requestBuilder, int error, int defaultsMask, Object unused) {
        if ((defaultsMask & 2) != 0) {
            error = 0;
        }
        return imageLoader.thumbnail(requestBuilder, error);
    }

    /**
     * Bit 64 in defaultsMask resets borderSize to 0, so the rounded-corner branch of
     * loadWithOverrideSize is skipped.
     */
    public static void loadWithOverrideSizeDefault(ImageLoader imageLoader, Context context, ImageView imageView, Object url, int placeholder, int width, int height, int borderSize, int defaultsMask, Object unused) {
        if ((defaultsMask & 64) != 0) {
            borderSize = 0;
        }
        imageLoader.loadWithOverrideSize(context, imageView, url, placeholder, width, height, borderSize);
    }

    /**
     * Bit 8 in defaultsMask resets the error resource to 0.
     */
    public static void loadCenterCropDefault(ImageLoader imageLoader, Context context, ImageView imageView, Object url, int error, int defaultsMask, Object unused) {
        if ((defaultsMask & 8) != 0) {
            error = 0;
        }
        imageLoader.loadCenterCrop(context, imageView, url, error);
    }

    /**
     * Bit 32 in defaultsMask drops the listener to null.
     */
    public static void loadWithScaleTypeDefault(ImageLoader imageLoader, Context context, ImageView imageView, Object url, int error, ImageView.ScaleType scaleType, RequestListener requestListener, int defaultsMask, Object unused) {
        if ((defaultsMask & 32) != 0) {
            requestListener = null;
        }
        imageLoader.loadWithScaleType(context, imageView, url, error, scaleType, requestListener);
    }

    /**
     * Bit 16 in defaultsMask resets width to 0. loadWithTransform then uses 0 as its placeholder,
     * error and fallback resource.
     */
    public static void loadWithTransformDefault(ImageLoader imageLoader, Context context, ImageView imageView, Object url, int error, int width, int defaultsMask, Object unused) {
        if ((defaultsMask & 16) != 0) {
            width = 0;
        }
        imageLoader.loadWithTransform(context, imageView, url, error, width);
    }

    /**
     * Bit 16 replaces scaleType with CENTER_CROP and bit 32 resets width to 0. The bits are
     * independent; mask 48, for example, applies both before forwarding.
     */
    public static void loadWithScaleTypeTransformDefault(ImageLoader imageLoader, Context context, ImageView imageView, Object url, int error, ImageView.ScaleType scaleType, int width, int defaultsMask, Object unused) {
        if ((defaultsMask & 16) != 0) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        if ((defaultsMask & 32) != 0) {
            width = 0;
        }
        imageLoader.loadWithScaleTypeTransform(context, imageView, url, error, scaleType, width);
    }

    /**
     * Receives the result of loadWithListener through BitmapLoadListener. onBitmapLoaded is handed
     * whatever bitmap Glide gave the listener, so it is typed as nullable.
     */
    public interface LoadCallback {
        void onBitmapLoaded(@Nullable Bitmap bitmap);

        void onLoadFailed();
    }

    /**
     * loadBitmapWithCallback reports false with null for an empty url or a failed load, and true
     * with the scaled bitmap on success.
     */
    public interface BitmapResultCallback {
        void onResult(boolean success, @Nullable Bitmap bitmap);
    }

    /**
     * A new DrawableTransitionOptions is built on every call, so one caller changing it does not
     * affect another.
     */
    public final DrawableTransitionOptions crossFadeOptions() {
        DrawableTransitionOptions crossFade = new DrawableTransitionOptions().crossFade();
        Intrinsics.checkNotNullExpressionValue(crossFade, "crossFade(...)");
        return crossFade;
    }

    @Nullable
    public final RequestBuilder<Drawable> requestForActivity(@Nullable Activity activity, @Nullable String imageUrl) {
        // Returns null instead of a request when the activity is null or destroyed, because
        // Glide.with rejects a destroyed activity. Callers must check the result before use.
        if (activity == null) {
            return null;
        }
        if (activity.isDestroyed()) {
            return null;
        }
        RequestBuilder<Drawable> load = Glide.with(activity).load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        return applyCacheStrategy(load);
    }

    @NotNull
    public final RequestBuilder<Drawable> requestForFragment(@Nullable Fragment fragment, @Nullable String imageUrl) {
        // Unlike requestForActivity, a null fragment throws from checkNotNull here instead of
        // returning null, and the fragment's state is not checked.
        Intrinsics.checkNotNull(fragment);
        RequestBuilder<Drawable> load = Glide.with(fragment).load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        return applyCacheStrategy(load);
    }

    @NotNull
    public final RequestBuilder<Drawable> requestForContext(@Nullable Context context, @Nullable String imageUrl) {
        // The same contract holds for a context: null throws, and a destroyed activity passed as
        // the context is not checked.
        Intrinsics.checkNotNull(context);
        RequestBuilder<Drawable> load = Glide.with(context).load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        return applyCacheStrategy(load);
    }

    @NotNull
    public final RequestBuilder<Drawable> requestForSupportFragment(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String imageUrl) {
        Intrinsics.checkNotNull(fragment);
        RequestBuilder<Drawable> load = Glide.with(fragment).load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        return applyCacheStrategy(load);
    }

    @JvmOverloads
    public final void loadIntoActivity(@Nullable Activity activity, @Nullable String url, @Nullable ImageView imageView) {
        loadIntoActivityWithFadeDefault(this, activity, url, imageView, false, 8, null);
    }

    @JvmOverloads
    public final void loadIntoActivityWithFade(@Nullable Activity activity, @Nullable String url, @Nullable ImageView imageView, boolean withFade) {
        // A null or destroyed activity gives no request, so nothing loads and imageView is left as
        // it was.
        RequestBuilder<Drawable> requestForActivity = requestForActivity(activity, url);
        if (requestForActivity != null) {
            if (!withFade) {
                // withFade only decides whether dontAnimate is added; this method sets no
                // transition of its own.
                requestForActivity = requestForActivity.apply(new RequestOptions().dontAnimate());
            }
            RequestBuilder<Drawable> requestBuilder = requestForActivity;
            // A null imageView throws here, after the request has been built but before any load
            // starts.
            Intrinsics.checkNotNull(imageView);
            requestBuilder.into(imageView);
        }
    }

    public final void loadIntoActivityWithError(@Nullable Activity activity, @Nullable String url, @Nullable ImageView imageView, boolean withFade, int placeholder, int error) {
        // Returning here and the null check below both end in no load, so a missing activity is
        // silent either way.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> requestForActivity = requestForActivity(activity, url);
        if (requestForActivity != null) {
            RequestOptions requestOptions = new RequestOptions();
            if (!withFade) {
                BaseRequestOptions<RequestOptions> dontAnimate = requestOptions.dontAnimate();
                Intrinsics.checkNotNullExpressionValue(dontAnimate, "dontAnimate(...)");
                requestOptions = (RequestOptions) dontAnimate;
            }
            RequestOptions requestOptions2 = requestOptions;
            // The order is placeholder, then error: the placeholder shows while loading, and the
            // error drawable replaces it if the load fails.
            BaseRequestOptions<RequestOptions> error2 = ((RequestOptions) requestOptions2.placeholder(placeholder)).error(error);
            Intrinsics.checkNotNullExpressionValue(error2, "error(...)");
            RequestBuilder<Drawable> apply = requestForActivity.apply((BaseRequestOptions<?>) error2);
            Intrinsics.checkNotNull(imageView);
            apply.into(imageView);
        }
    }

    public final void loadIntoFragmentWithError(@Nullable Fragment fragment, @Nullable String url, @Nullable ImageView imageView, boolean withFade, int placeholder, int error) {
        // A fragment is used only while attached and still holding an activity; otherwise the call
        // returns silently without touching imageView.
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Drawable> requestForFragment = requestForFragment(fragment, url);
        if (requestForFragment != null) {
            RequestOptions requestOptions = new RequestOptions();
            if (!withFade) {
                BaseRequestOptions<RequestOptions> dontAnimate = requestOptions.dontAnimate();
                Intrinsics.checkNotNullExpressionValue(dontAnimate, "dontAnimate(...)");
                requestOptions = (RequestOptions) dontAnimate;
            }
            RequestOptions requestOptions2 = requestOptions;
            BaseRequestOptions<RequestOptions> error2 = ((RequestOptions) requestOptions2.placeholder(placeholder)).error(error);
            Intrinsics.checkNotNullExpressionValue(error2, "error(...)");
            RequestBuilder<Drawable> apply = requestForFragment.apply((BaseRequestOptions<?>) error2);
            Intrinsics.checkNotNull(imageView);
            apply.into(imageView);
        }
    }

    public final void loadIntoContext(@Nullable Context context, @Nullable String url, @Nullable ImageView imageView, boolean withFade) {
        // A null context throws inside requestForContext. No lifecycle check is made here, unlike
        // in the activity and fragment variants.
        RequestBuilder<Drawable> requestForContext = requestForContext(context, url);
        if (!withFade) {
            requestForContext = requestForContext.apply(new RequestOptions().dontAnimate());
            Intrinsics.checkNotNullExpressionValue(requestForContext, "apply(...)");
        }
        RequestBuilder<Drawable> requestBuilder = requestForContext;
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    public final void loadIntoSupportFragmentTransformed(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @Nullable ImageView imageView, int placeholder, int error, @NotNull Transformation<Bitmap>... bitmapTransformations) {
        Intrinsics.checkNotNullParameter(bitmapTransformations, "bitmapTransformations");
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Drawable> requestForSupportFragment = requestForSupportFragment(fragment, url);
        if (requestForSupportFragment != null) {
            // Options are stacked as placeholder, then the transformations in the order given,
            // then error. The varargs array is copied first, so later changes to the caller's
            // array stay out of the request. No dontAnimate is added on this path.
            RequestOptions placeholder2 = ((RequestOptions) ((RequestOptions) new RequestOptions().placeholder(placeholder)).transforms((Transformation<Bitmap>[]) Arrays.copyOf(bitmapTransformations, bitmapTransformations.length))).error(error);
            RequestBuilder<Drawable> apply = requestForSupportFragment.apply((BaseRequestOptions<?>) placeholder2);
            Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
            Intrinsics.checkNotNull(imageView);
            apply.into(imageView);
        }
    }

    public final void loadIntoSupportFragment(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @Nullable ImageView imageView, boolean withFade) {
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Drawable> requestForSupportFragment = requestForSupportFragment(fragment, url);
        if (!withFade) {
            requestForSupportFragment = requestForSupportFragment.apply(new RequestOptions().dontAnimate());
            Intrinsics.checkNotNullExpressionValue(requestForSupportFragment, "apply(...)");
        }
        RequestBuilder<Drawable> requestBuilder = requestForSupportFragment;
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    public final void loadIntoSupportFragmentWithError(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @Nullable ImageView imageView, boolean withFade, int placeholder, int error) {
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Drawable> requestForSupportFragment = requestForSupportFragment(fragment, url);
        if (requestForSupportFragment != null) {
            RequestOptions requestOptions = new RequestOptions();
            if (!withFade) {
                BaseRequestOptions<RequestOptions> dontAnimate = requestOptions.dontAnimate();
                Intrinsics.checkNotNullExpressionValue(dontAnimate, "dontAnimate(...)");
                requestOptions = (RequestOptions) dontAnimate;
            }
            RequestOptions requestOptions2 = requestOptions;
            BaseRequestOptions<RequestOptions> error2 = ((RequestOptions) requestOptions2.placeholder(placeholder)).error(error);
            Intrinsics.checkNotNullExpressionValue(error2, "error(...)");
            RequestBuilder<Drawable> apply = requestForSupportFragment.apply((BaseRequestOptions<?>) error2);
            Intrinsics.checkNotNull(imageView);
            apply.into(imageView);
        }
    }

    public final void loadIntoSupportFragmentCenterCrop(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @Nullable ImageView imageView, boolean withFade, @NotNull Transformation<Bitmap>... bitmapTransformations) {
        Intrinsics.checkNotNullParameter(bitmapTransformations, "bitmapTransformations");
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Drawable> requestForSupportFragment = requestForSupportFragment(fragment, url);
        if (requestForSupportFragment != null) {
            RequestOptions requestOptions = new RequestOptions();
            if (!withFade) {
                BaseRequestOptions<RequestOptions> dontAnimate = requestOptions.dontAnimate();
                Intrinsics.checkNotNullExpressionValue(dontAnimate, "dontAnimate(...)");
                requestOptions = (RequestOptions) dontAnimate;
            }
            // centerCrop is set before the copied transformations; withFade false adds dontAnimate
            // ahead of both.
            BaseRequestOptions<RequestOptions> centerCrop = requestOptions.centerCrop();
            Intrinsics.checkNotNullExpressionValue(centerCrop, "centerCrop(...)");
            BaseRequestOptions transforms = ((RequestOptions) centerCrop).transforms((Transformation<Bitmap>[]) Arrays.copyOf(bitmapTransformations, bitmapTransformations.length));
            Intrinsics.checkNotNullExpressionValue(transforms, "transforms(...)");
            RequestBuilder<Drawable> apply = requestForSupportFragment.apply((BaseRequestOptions<?>) transforms);
            Intrinsics.checkNotNull(imageView);
            apply.into(imageView);
        }
    }

    public final void loadCenterCropTransformed(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @Nullable ImageView imageView, @NotNull Transformation<Bitmap>... bitmapTransformations) {
        Intrinsics.checkNotNullParameter(bitmapTransformations, "bitmapTransformations");
        // withFade is fixed to false, so dontAnimate is always added. The varargs array is copied
        // before it is forwarded.
        loadIntoSupportFragmentCenterCrop(fragment, url, imageView, false, (Transformation[]) Arrays.copyOf(bitmapTransformations, bitmapTransformations.length));
    }

    /**
     * One resource id serves as both placeholder and error, so the same drawable shows while
     * loading and after a failure. A null requestBuilder throws first.
     */
    public final RequestBuilder<Drawable> thumbnail(RequestBuilder<Drawable> requestBuilder, int error) {
        Intrinsics.checkNotNull(requestBuilder);
        RequestBuilder<Drawable> apply = requestBuilder.apply(((RequestOptions) new RequestOptions().placeholder(error)).error(error));
        Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
        return apply;
    }

    /**
     * Annotated not-null; a null or destroyed activity falls back to a request tied to the
     * application context.
     */
    @NotNull
    public final RequestBuilder<Drawable> requestThumbnailForActivity(@Nullable Activity activity, @Nullable String url) {
        RequestBuilder<Drawable> request = requestForActivity(activity, url);
        return thumbnailDefault(this, request != null ? request : requestForContext(ApplicationHolder.getApplication(), url), 0, 2, null);
    }

    @NotNull
    public final RequestBuilder<Drawable> requestThumbnailForContext(@Nullable Context context, @Nullable String url) {
        return thumbnailDefault(this, requestForContext(context, url), 0, 2, null);
    }

    @NotNull
    public final RequestBuilder<Drawable> requestThumbnailForSupportFragment(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url) {
        // A null fragment throws inside requestForSupportFragment; detachment is not checked here.
        return thumbnailDefault(this, requestForSupportFragment(fragment, url), 0, 2, null);
    }

    /**
     * Every request* method passes through here. DiskCacheStrategy.ALL keeps both the fetched
     * source data and the decoded, transformed result on disk.
     */
    public final RequestBuilder<Drawable> applyCacheStrategy(RequestBuilder<Drawable> requestBuilder) {
        RequestBuilder<Drawable> apply = requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
        return apply;
    }

    public final void loadIntoSupportFragmentWithThumbnail(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @Nullable ImageView imageView, boolean withFade) {
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Drawable> requestThumbnailForSupportFragment = requestThumbnailForSupportFragment(fragment, url);
        // Corners of 20 are rounded on top of the thumbnail options, and dontAnimate is layered
        // after them when withFade is false.
        RequestBuilder<Drawable> apply = requestThumbnailForSupportFragment.apply(new RequestOptions().transform(new RoundedCornersTransformation(20)));
        Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
        requestThumbnailForSupportFragment = apply;
        if (!withFade) {
            requestThumbnailForSupportFragment = requestThumbnailForSupportFragment.apply(new RequestOptions().dontAnimate());
            Intrinsics.checkNotNullExpressionValue(requestThumbnailForSupportFragment, "apply(...)");
        }
        RequestBuilder<Drawable> requestBuilder = requestThumbnailForSupportFragment;
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    public final void preloadFile(@NotNull Context appContext, @Nullable String url, @Nullable Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The screen dimensions become the size handed to FileCacheTarget.
        int screenWidth = ViewUtils.getScreenWidth(appContext);
        int screenHeight = ViewUtils.getScreenHeight(appContext);
        // downloadOnly fetches the source into Glide's disk cache without showing it anywhere.
        // callBack runs only when the file is ready, and a failure gives no signal.
        Glide.with(appContext).load(url).downloadOnly(new FileCacheTarget(screenWidth, screenHeight, callBack));
    }

    public final void loadBitmapIntoSupportFragment(@Nullable androidx.fragment.app.Fragment fragment, @Nullable String url, @NotNull CustomTarget<Bitmap> target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Only a null fragment or a missing activity stops this load; unlike the other fragment
        // loaders, isDetached is not checked.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Glide.with(fragment).asBitmap().load(url).into(target);
    }

    public final void loadFileIntoContext(@Nullable Context context, @Nullable String filePath, @NotNull CustomTarget<Bitmap> target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // TextUtils.isEmpty covers both null and empty paths. In either case the target is never
        // called back.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        // Both caches are bypassed, so a file rewritten at the same path is decoded afresh on each
        // load instead of coming from a cached copy. A null context throws just before.
        Glide.with(context).asBitmap().load(new File(filePath)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(target);
    }

    @Nullable
    public final Bitmap captureView(@Nullable View view) {
        // Returns null before layout has given the view a size, since a zero width or height
        // cannot back a bitmap.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_4444 stores each pixel in 16 bits, half the memory of ARGB_8888, with fewer levels
        // per channel.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        int left = view.getLeft();
        int top = view.getTop();
        // The view is laid out at the origin for drawing and then put back at its saved left and
        // top with the same size, so its place in the parent ends as it began.
        view.layout(0, 0, view.getWidth(), view.getHeight());
        view.draw(canvas);
        view.layout(left, top, left + view.getWidth(), top + view.getHeight());
        return createBitmap;
    }

    @NotNull
    public final Bitmap scaleBitmap(@NotNull Bitmap bitmap, int width, int height) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int width2 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Separate x and y factors stretch the bitmap to exactly width by height and drop the
        // aspect ratio. A 200x100 bitmap scaled to 100x100 gets factors 0.5 and 1.0. The float
        // cast comes before the division, so 100/200 gives 0.5, not integer 0.
        matrix.postScale((float) width / width2, (float) height / height2);
        // true turns on filtering while the matrix resamples the pixels; the source bitmap is left
        // as it was.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height2, matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        return createBitmap;
    }

    /**
     * Replaces the shared transformation; the next loadWithOverrideSize that gets past its context
     * check overwrites it again.
     */
    public final void setOverrideSize(@Nullable ImageSize imageSize) {
        overrideSize = imageSize;
    }

    /**
     * Returns what the latest setOverrideSize or loadWithOverrideSize stored, or null if neither
     * has run.
     */
    @Nullable
    public final ImageSize getOverrideSize() {
        return overrideSize;
    }

    public final void loadBitmapIntoActivity(@NotNull Activity activity, @Nullable String url, @NotNull CustomTarget<Bitmap> target) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(target, "target");
        // activity is checked as non-null above, so only a destroyed activity stops the load here.
        if (activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).asBitmap().load(url).into(target);
    }

    public final void loadBitmapIntoContext(@Nullable Context context, @Nullable String url, @NotNull CustomTarget<Bitmap> target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Only a null context is rejected; a destroyed activity passed as the context is not
        // checked.
        if (context == null) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(target);
    }

    public final void loadBitmapIntoFragment(@NotNull androidx.fragment.app.Fragment fragment, @Nullable String url, @NotNull CustomTarget<Bitmap> target) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(target, "target");
        // fragment must be non-null. A detached fragment, or one without an activity, returns
        // without loading.
        if (fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        Glide.with(fragment).asBitmap().load(url).into(target);
    }

    /**
     * Fixed width 50 and height 3 are passed to loadWithOverrideSize. Mask 64 forces borderSize
     * to 0.
     */
    public final void loadWithDefaults(@Nullable Context context, @NotNull ImageView imageView, @Nullable Object url, int placeholder) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        loadWithOverrideSizeDefault(this, context, imageView, url, placeholder, 50, 3, 0, 64, null);
    }

    @SuppressLint("CheckResult")
    public final void loadWithOverrideSize(@Nullable Context context, @NotNull ImageView imageView, @Nullable Object url, int placeholder, int width, int height, int borderSize) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null context or a destroyed Activity ends the call before overrideSize is written, so
        // the field keeps its previous value.
        if (context == null || ((context instanceof Activity) && ((Activity) context).isDestroyed())) {
            return;
        }
        // Each call uses its own sizes; the field keeps the last call's transformation
        overrideSize = new ImageSize(width, height);
        // Transformations run in the listed order: crop first, then corners, then the size
        // transformation.
        if (borderSize > 0) {
            // placeholder is used as placeholder, error and fallback through defaultOptions and is
            // set as error again. Requests already started keep the ImageSize object they were
            // given when built.
            Glide.with(context).load(url).apply(((RequestOptions) defaultOptions(placeholder).error(placeholder)).transform(new CenterCrop(), new RoundedCorners(borderSize), overrideSize)).into(imageView);
        } else {
            Glide.with(context).load(url).apply(((RequestOptions) defaultOptions(placeholder).error(placeholder)).transform(new CenterCrop(), overrideSize)).into(imageView);
        }
    }

    public final void loadPlain(@Nullable Context context, @Nullable ImageView imageView, @Nullable Object url, int error) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            // circleCrop is chained after the options from defaultOptions, and error supplies the
            // placeholder, error and fallback drawables.
            RequestBuilder<Drawable> circleCrop = Glide.with(context).load(url).apply(defaultOptions(error)).circleCrop();
            Intrinsics.checkNotNull(imageView);
            circleCrop.into(imageView);
        }
    }

    public final void loadCenterCrop(@Nullable Context context, @Nullable ImageView imageView, @Nullable Object url, int error) {
        // Mask 32 makes loadWithScaleTypeDefault pass a null listener, and CENTER_CROP maps to
        // centerCrop in buildOptions.
        loadWithScaleTypeDefault(this, context, imageView, url, error, ImageView.ScaleType.CENTER_CROP, null, 32, null);
    }

    public final void loadWithScaleType(@Nullable Context context, @Nullable ImageView imageView, @Nullable Object url, int error, @NotNull ImageView.ScaleType scaleType, @Nullable RequestListener<Drawable> listener) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            // listener is attached as given, null included, and buildOptions turns scaleType and
            // error into the request options.
            RequestBuilder<Drawable> load = Glide.with(context).load(url).listener(listener).apply(buildOptions(error, scaleType));
            Intrinsics.checkNotNull(imageView);
            load.into(imageView);
        }
    }

    public final void loadSafely(@Nullable Context context, @Nullable ImageView imageView, @Nullable Object url, int error) {
        // Any Exception from building or starting the load, such as a null imageView, is caught
        // and printed, so callers see no exception.
        try {
            if (context == null) {
                return;
            }
            if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                RequestBuilder<Drawable> load = Glide.with(context).load(url);
                Intrinsics.checkNotNull(imageView);
                // No placeholder or error drawable is set. CenterCrop runs first, and error goes
                // to RoundedCornersTransform as its first value.
                load.transform(new CenterCrop(), new RoundedCornersTransform(error, 0, RoundedCornersTransform.CornerType.ALL)).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * width is passed as the placeholder, error and fallback resource, and error goes to
     * RoundedCornersTransform as its first argument.
     */
    public final void loadWithTransform(@Nullable Context context, @Nullable ImageView imageView, @Nullable Object url, int error, int width) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            RequestBuilder<Drawable> load = Glide.with(context).load(url);
            Intrinsics.checkNotNull(imageView);
            // transform() is called after apply(), with CenterCrop first and the rounded-corner
            // transformation second.
            load.apply(defaultOptions(width)).transform(new CenterCrop(), new RoundedCornersTransform(error, 0, RoundedCornersTransform.CornerType.ALL)).into(imageView);
        }
    }

    public final void loadWithScaleTypeTransform(@Nullable Context context, @Nullable ImageView imageView, @Nullable Object url, int error, @NotNull ImageView.ScaleType scaleType, int width) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            RequestBuilder<Drawable> load = Glide.with(context).load(url);
            Intrinsics.checkNotNull(imageView);
            // buildOptions maps scaleType and uses width as placeholder, error and fallback. Only
            // RoundedCornersTransform goes to transform(), with no CenterCrop, and error is its
            // first value.
            load.apply(buildOptions(width, scaleType)).transform(new RoundedCornersTransform(error, 0, RoundedCornersTransform.CornerType.ALL)).into(imageView);
        }
    }

    public final void loadBitmapWithCallback(@Nullable String url, int width, int height, @NotNull BitmapResultCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null or empty url reports failure at once on the calling thread, without starting
        // Glide.
        if (TextUtils.isEmpty(url)) {
            listener.onResult(false, null);
        } else {
            // The application context ties the load to no screen, so closing an activity does not
            // cancel it. Corners of 30 are rounded before BitmapCallbackTarget scales the result
            // to width by height.
            Glide.with(ApplicationHolder.getApplication()).asBitmap().load(url).apply(new RequestOptions().transform(new RoundedCornersTransformation(30))).into(new BitmapCallbackTarget(listener, width, height));
        }
    }

    public final void loadWithListener(@Nullable Context context, @Nullable Object url, @Nullable LoadCallback callback) {
        Intrinsics.checkNotNull(context);
        // preload() runs the request without a view, so the result reaches the caller only through
        // callback via BitmapLoadListener. A null context throws first.
        Glide.with(context).asBitmap().load(url).listener(new BitmapLoadListener(callback)).preload();
    }

    @Nullable
    public final Bitmap overlayBitmap(@Nullable Bitmap source, @Nullable Bitmap overlay, float x, float y) {
        // A null source or overlay gives null. The output has the source's size, the overlay is
        // drawn at x,y over a copy of the source, and any part past the source bounds is cut off.
        if (source == null || overlay == null) {
            return null;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // ARGB_8888 keeps a full alpha channel, so transparent parts of overlay blend over the
        // copied source.
        Bitmap createBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        canvas.drawBitmap(overlay, x, y, paint);
        canvas.save();
        canvas.restore();
        return createBitmap;
    }

    @NotNull
    public final Bitmap drawTextOnBitmap(@NotNull Bitmap src, @Nullable String text, float x, float y, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // setFlags replaces every flag on the caller's Paint with the value 1, and the change
        // stays on that Paint after return.
        paint.setFlags(1);
        Bitmap createBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(src, 0.0f, 0.0f, paint);
        // A null text throws here, after the new bitmap has already been drawn with src.
        Intrinsics.checkNotNull(text);
        canvas.drawText(text, x, y, paint);
        canvas.save();
        canvas.restore();
        return createBitmap;
    }

    /**
     * Shorthand for buildOptions with CENTER_CROP. The single id is used for placeholder, error
     * and fallback alike.
     */
    public final RequestOptions defaultOptions(int error) {
        return buildOptions(error, ImageView.ScaleType.CENTER_CROP);
    }

    public final RequestOptions buildOptions(int error, ImageView.ScaleType scaleType) {
        // One resource id serves as placeholder, error and fallback. Disk caching is set to ALL,
        // and memory caching stays on.
        BaseRequestOptions<RequestOptions> skipMemoryCache = ((RequestOptions) new RequestOptions().placeholder(error).error(error).fallback(error).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false);
        Intrinsics.checkNotNullExpressionValue(skipMemoryCache, "skipMemoryCache(...)");
        RequestOptions requestOptions = (RequestOptions) skipMemoryCache;
        // Only CENTER_INSIDE, CENTER_CROP and FIT_CENTER are mapped; any other scale type, FIT_XY
        // for example, falls back to centerCrop.
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            requestOptions.centerInside();
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            requestOptions.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            requestOptions.fitCenter();
        } else {
            requestOptions.centerCrop();
        }
        return requestOptions;
    }
}
