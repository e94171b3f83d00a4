package ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import du.l_2;

import l.k0_2;

import uq.l0_2;

public final class ViewGroupKt {
    @l_2
    public static final View inflate2(@l_2 ViewGroup viewGroup, @k0_2 int layoutResId) {
        l0_2.q(viewGroup, "$this$getItemView");
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        l0_2.h(inflate, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return inflate;
    }
}
