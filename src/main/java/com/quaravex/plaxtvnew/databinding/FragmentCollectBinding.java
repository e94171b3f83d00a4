/*
 * Declares typed handles for the fragment_collect layout: a MagicIndicator, a ViewPager2, the
 * LinearLayout that holds them and the nested toolbar binding, each set once in the constructor.
 * The bind and inflate overloads call ViewDataBinding.bind or inflateInternal with the
 * fragment_collect layout id, and those calls build the concrete subclass. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaravex.plaxtvnew.AppResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCollectBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator collectMagicIndicator;

    @NonNull
    public final ViewPager2 collectViewPager;

    @NonNull
    public final LinearLayout collectViewpagerLinear;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields. Subclasses
     * pass in the four views they have already located in the inflated layout.
     */
    public FragmentCollectBinding(Object obj, View view, int i, MagicIndicator magicIndicator, ViewPager2 viewPager2, LinearLayout linearLayout, IncludeToolbarBinding includeToolbarBinding) {
        super(obj, view, i);
        this.collectMagicIndicator = magicIndicator;
        this.collectViewPager = viewPager2;
        this.collectViewpagerLinear = linearLayout;
        this.includeToolbar = includeToolbarBinding;
    }

    public static FragmentCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentCollectBinding) ViewDataBinding.bind(obj, view, AppResources.Layout.fragment_collect);
    }

    @Deprecated
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds because inflateInternal builds the binding that belongs to the
        // fragment_collect layout id.
        return (FragmentCollectBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout.fragment_collect, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and a false attach flag mean the root comes back detached, and the caller
        // adds it later.
        return (FragmentCollectBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout.fragment_collect, null, false, obj);
    }
}
