/*
 * Inflates a layout resource using the ViewGroup's context, without attaching the new view to that
 * group.
 */
package ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupKt {
    @NotNull
    public static final View inflate2(@NotNull ViewGroup viewGroup, @LayoutRes int layoutResId) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$getItemView");
        // attachToRoot false applies the parent's LayoutParams but leaves adding the view to the
        // caller.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return inflate;
    }
}
