/*
 * Declares the binding type for the activity_test layout through the data binding library. It
 * holds the layout's button and sends each inflate and bind overload to ViewDataBinding with the
 * activity_test layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take a component explicitly.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * Receives the button the subclass has already found. _localFieldCount is the number of
     * observed fields that subclass declares.
     */
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the new tree to root, as LayoutInflater does. Either way, the
        // binding for the new tree is returned.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.activity_test, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.activity_test, null, false, component);
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout is activity_test, since ViewDataBinding.bind
        // builds the binding for that layout id.
        return (ActivityTestBinding) ViewDataBinding.bind(component, view, AppResources.Layout.activity_test);
    }
}
