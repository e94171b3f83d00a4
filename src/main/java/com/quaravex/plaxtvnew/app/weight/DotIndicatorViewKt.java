package com.quaravex.plaxtvnew.app.weight;

import android.content.res.Resources;
import android.util.TypedValue;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Metadata;

import kotlin.math.MathKt;

@Metadata(
   d1 = {"\0\u0016\n\0\n\u0002\u0010\b\n\u0002\u0010\u0004\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0003\"\u0016\u0010\0\u001a\u00020\u0001*\u00020\u00028\u00c6\u0002\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0004\"\u0016\u0010\u0005\u001a\u00020\u0006*\u00020\u00028\u00c6\u0002\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
   d2 = {"dp", "", "", "getDp", "(Ljava/lang/Number;)I", "dpFloat", "", "getDpFloat", "(Ljava/lang/Number;)F", "app_WelteLorProductRelease"},
   k = 2,
   mv = {1, 9, 0},
   xi = 48
)
@SourceDebugExtension({"SMAP\nDotIndicatorView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DotIndicatorView.kt\ncom/hrsj/plaxtvnew/app/weight/DotIndicatorViewKt\n*L\n1#1,255:1\n248#1,3:256\n247#1,5:259\n*S KotlinDebug\n*F\n+ 1 DotIndicatorView.kt\ncom/hrsj/plaxtvnew/app/weight/DotIndicatorViewKt\n*L\n255#1:256,3\n255#1:259,5\n*E\n"})
public final class DotIndicatorViewKt {
   public static final int getDp(@NotNull Number number) {
      Intrinsics.checkNotNullParameter(number, "<this>");
      return MathKt.roundToInt(TypedValue.applyDimension(1, number.floatValue(), Resources.getSystem().getDisplayMetrics()));
   }

   public static final float getDpFloat(@NotNull Number number) {
      Intrinsics.checkNotNullParameter(number, "<this>");
      return TypedValue.applyDimension(1, number.floatValue(), Resources.getSystem().getDisplayMetrics());
   }
}
