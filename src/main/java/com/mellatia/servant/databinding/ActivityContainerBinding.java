/*
 * Abstract binding for the activity_container layout, whose only named view is a
 * FragmentContainerView for hosting fragments. The static factories either inflate the layout,
 * optionally attaching it to a parent, or wrap a view that is already inflated, and they use the
 * default binding component when none is given.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mellatia.servant.R;

public abstract class ActivityContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fgtContainer;

    /**
     * The generated subclass fixes the fragment container reference at construction.
     */
    protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fgtContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fgtContainer = fgtContainer;
    }

    /**
     * Passing attachToRoot as true adds the inflated layout to root; false uses root only for
     * layout parameters.
     */
    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the root view.
     */
    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
    }

    public static ActivityContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view of activity_container; the cast expects the view to come from
     * that layout.
     */
    @Deprecated
    public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContainerBinding)bind(component, view, R.layout.activity_container);
    }
}
