/*
 * Declares the binding type for the activity_main layout through the data binding library. It
 * holds the ConstraintLayout named main and routes every inflate and bind overload to
 * ViewDataBinding, which creates the concrete binding for that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(); the deprecated ones take a component
 * explicitly.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;

    /**
     * Subclasses pass the component, the root and their count of observed fields up to
     * ViewDataBinding, along with the main view they have already located.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding built for activity_main. root and attachToRoot keep their
        // LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.activity_main, null, false, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, so this cast relies on activity_main
        // producing a subclass of this type.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, AppResources.Layout.activity_main);
    }
}
