/*
 * Declares the typed holder for the item_history_item data-binding layout: a ConstraintLayout
 * container, an ImageView and a TextView, each set once by the constructor. The static inflate and
 * bind methods pass that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result back to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then call the overloads that take one.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ItemHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivDramaPic;

    @NonNull
    public final TextView tvDramaName;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the
     * binding can track. The three views arrive already resolved by the caller.
     */
    public ItemHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView ivDramaPic, TextView tvDramaName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDramaPic = ivDramaPic;
        this.tvDramaName = tvDramaName;
    }

    @NonNull
    public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding holders, attachToRoot is passed straight through, so the
        // inflater itself adds the new view to root when it is true.
        return (ItemHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_history_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the view comes back detached and the caller decides
        // where to place it.
        return (ItemHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_history_item, null, false, component);
    }

    public static ItemHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding runtime choose the binding class for this view. The
        // cast assumes that class is this type or a subclass of it.
        return (ItemHistoryItemBinding) ViewDataBinding.bind(component, view, AppResources.Layout.item_history_item);
    }
}
