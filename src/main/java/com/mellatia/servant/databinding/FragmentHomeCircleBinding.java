/*
 * Typed binding for the fragment_home_circle layout that exposes its RecyclerView and
 * SwipeRefreshLayout as final fields. Its static inflate and bind factories all end in
 * ViewDataBinding calls. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the actual inflating or
 * binding.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;

public abstract class FragmentHomeCircleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView meetRv;
    @NonNull
    public final SwipeRefreshLayout proRefresh;
    /**
     * Called by a concrete binding with views it has already located. _localFieldCount is how many
     * observed fields the base class tracks for it.
     */
    protected FragmentHomeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView meetRv, SwipeRefreshLayout proRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetRv = meetRv;
        this.proRefresh = proRefresh;
    }
    @NonNull
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home_circle into root, attaching it only when
        // attachToRoot is true, and returns the binding for that tree.
        return ViewDataBinding.<FragmentHomeCircleBinding>inflateInternal(inflater, R.layout.fragment_home_circle, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching. The caller must add the resulting root view
        // itself.
        return ViewDataBinding.<FragmentHomeCircleBinding>inflateInternal(inflater, R.layout.fragment_home_circle, null, false, component);
    }
    public static FragmentHomeCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view came from
        // fragment_home_circle.
        return (FragmentHomeCircleBinding)bind(component, view, R.layout.fragment_home_circle);
    }
}
