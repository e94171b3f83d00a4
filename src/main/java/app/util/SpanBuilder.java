package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.annotation.DrawableRes;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ## SpanBuilder
 *
 * A fluent builder for creating styled [SpannableString] instances.
 * Supports colors, sizes, styles (bold, strikethrough), clickable spans,
 * and image spans.
 */
public final class SpanBuilder {
    /**
     * Equals Spanned.SPAN_INCLUSIVE_EXCLUSIVE; every setter in this builder passes it.
     */
    public static final int SPAN_FLAGS = 17;
    /** Companion for creating new SpanBuilder instances. */
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    public static SpanBuilder current;
    /** The original source text. */
    @NotNull
    public final String text;
    /** The mutable SpannableString being built. */
    @NotNull
    public final SpannableString spannable;
    /** Default range used by [color] and [size] when no explicit range is given. */
    public int defaultStart;
    /**
     * Both start at 0, so size() or color() called before setDefaultRange attach a span over the
     * empty range 0..0.
     */
    public int defaultEnd;

    public SpanBuilder(String text) {
        if (text.length() <= 0) {
            text = "";
        }

        this.text = (String) text;
        this.spannable = new SpannableString((CharSequence) text);
    }

    public SpanBuilder(String source, DefaultConstructorMarker constructorMarker) {
        this(source);
    }

    /**
     * Sets the default start and end indices for subsequent [color] and [size] calls.
     */
    @NotNull
    public final SpanBuilder setDefaultRange(int start, int end) {
        // Values are not checked here. A range outside the text only fails later, when size() or
        // color() calls setSpan.
        this.defaultStart = start;
        this.defaultEnd = end;
        return this;
    }

    /**
     * Applies an absolute text size to the default range.
     */
    @NotNull
    public final SpanBuilder size(int size) {
        return this.sizeRange(size, this.defaultStart, this.defaultEnd);
    }

    /**
     * Applies an absolute text size to a specific [start]..[end] range.
     */
    @NotNull
    public final SpanBuilder sizeRange(int size, int start, int end) {
        // The true flag makes size a dp value. Like every setter here, setSpan throws
        // IndexOutOfBoundsException when start is negative, end is before start, or end is past
        // length().
        this.spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Applies a foreground color to the default range.
     */
    @NotNull
    public final SpanBuilder color(int color) {
        return this.colorRange(color, this.defaultStart, this.defaultEnd);
    }

    /**
     * Applies a foreground color to a specific [start]..[end] range.
     */
    @NotNull
    public final SpanBuilder colorRange(int color, int start, int end) {
        this.spannable.setSpan(new ForegroundColorSpan(color), start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Applies a replacement span (e.g. icon) to a text range.
     */
    @NotNull
    public final SpanBuilder replace(@NotNull ReplacementSpan replacementSpan, int start, int end) {
        Intrinsics.checkNotNullParameter(replacementSpan, "replacementSpan");
        this.spannable.setSpan(replacementSpan, start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Applies bold styling to a text range.
     */
    @NotNull
    public final SpanBuilder bold(int start, int end) {
        this.spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Applies strikethrough styling to a text range.
     */
    @NotNull
    public final SpanBuilder strikethrough(int start, int end) {
        this.spannable.setSpan(new StrikethroughSpan(), start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Replaces text range with a drawable image.
     *
     * @param resourceId the drawable resource id
     */
    @NotNull
    public final SpanBuilder image(@NotNull Context context, @DrawableRes int resourceId, int start, int end) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.spannable.setSpan(new ImageSpan(context, resourceId), start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Replaces text range with a scaled drawable image.
     *
     * @param resourceId the drawable resource id
     * @param width      target width
     * @param height     target height
     */
    @NotNull
    public final SpanBuilder scaledImage(@NotNull Context context, @DrawableRes int resourceId, int width, int height, int start, int end) {
        Intrinsics.checkNotNullParameter(context, "context");
        // resourceId must decode to a bitmap. decodeResource returns null otherwise, e.g. for a
        // vector drawable, and createScaledBitmap then throws.
        Bitmap originalBmp = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // width and height go through ViewUtils.dpToPx before scaling; true turns on
        // filtering while scaling.
        Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, ViewUtils.dpToPx(width), ViewUtils.dpToPx(height), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
        this.spannable.setSpan(new ImageSpan(context, bitmap), start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Applies [span] to the substring [target] of the source text; an empty range is used when it is not found.
     */
    @NotNull
    public final SpanBuilder spanText(@NotNull String target, @NotNull CharacterStyle span) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(span, "span");
        // The span is attached even in the -1 case, just over no text. Otherwise the range is the
        // result plus target's length: a result of 4 with target "abc" covers 4..7.
        int start = StringsKt.indexOf(this.text, target, 0, false);
        int end;
        if (start == -1) {
            start = 0;
            end = 0;
        } else {
            end = target.length() + start;
        }
        this.spannable.setSpan(span, start, end, SPAN_FLAGS);
        return this;
    }

    /**
     * Applies [firstSpan] and [secondSpan] to the substrings [first] and [second] of the source text;
     * an empty range is used for a substring that is not found.
     */
    @NotNull
    public final SpanBuilder clickableSpans(@NotNull String first, @NotNull String second, @NotNull CharacterStyle firstSpan, @NotNull CharacterStyle secondSpan) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(firstSpan, "clickableSpan");
        Intrinsics.checkNotNullParameter(secondSpan, "clickableSpan2");
        // The two strings are looked up independently. If both give the same range, both spans
        // cover it.
        int firstStart = StringsKt.indexOf(this.text, first, 0, false);
        int secondStart = 0;
        int firstEnd;
        if (firstStart == -1) {
            firstEnd = 0;
            firstStart = 0;
        } else {
            firstEnd = first.length() + firstStart;
        }
        int secondIndex = StringsKt.indexOf(this.text, second, 0, false);
        int secondEnd;
        // secondStart keeps its initial 0 here, which gives the empty range 0..0.
        if (secondIndex == -1) {
            secondEnd = 0;
        } else {
            secondEnd = secondIndex + second.length();
            secondStart = secondIndex;
        }
        this.spannable.setSpan(firstSpan, firstStart, firstEnd, SPAN_FLAGS);
        this.spannable.setSpan(secondSpan, secondStart, secondEnd, SPAN_FLAGS);
        return this;
    }

    /**
     * Returns the total length of the built spannable text.
     */
    public final int length() {
        return this.spannable.length();
    }

    /**
     * Returns the constructed [SpannableString].
     */
    @NotNull
    public final SpannableString build() {
        // Returns the live object, not a copy, so calls on this builder after build() still change
        // it.
        return this.spannable;
    }

    /**
     * Companion object for creating SpanBuilder instances with a unified API.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Creates a new [SpanBuilder] from the given [src] string.
         *
         * @param src  source text
         */
        @NotNull
        public final SpanBuilder of(@NotNull String src) {
            Intrinsics.checkNotNullParameter(src, "src");
            // The null marker only selects the bridging constructor, which delegates to
            // SpanBuilder(String).
            return new SpanBuilder(src, null);
        }
    }
}
