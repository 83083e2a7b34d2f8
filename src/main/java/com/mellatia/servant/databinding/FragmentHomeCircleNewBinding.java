/*
 * Typed binding for the fragment_home_circle_new layout. It exposes eight views as final fields:
 * an app bar, a title TextView, the CoordinatorLayout, a refresh layout, two RecyclerViews, a
 * ProgressBar and a search FrameLayout. The static factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding to inflate the layout or bind an existing view.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeCircleNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView changeTitle;
    /**
     * In FragmentHomeCircleNewBindingImpl this is slot 0, the root of the layout.
     */
    @NonNull
    public final CoordinatorLayout detectDown;
    @NonNull
    public final SwipeRefreshLayout homeRefresh;
    @NonNull
    public final RecyclerView homeRv;
    @NonNull
    public final ProgressBar proUser;
    @NonNull
    public final FrameLayout search;
    @NonNull
    public final RecyclerView targetRv;
    /**
     * Arguments arrive in the order the concrete binding casts them, so reordering parameters here
     * requires the same change there.
     */
    protected FragmentHomeCircleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TextView changeTitle, CoordinatorLayout detectDown,
                                           SwipeRefreshLayout homeRefresh, RecyclerView homeRv, ProgressBar proUser,
                                           FrameLayout search, RecyclerView targetRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.changeTitle = changeTitle;
        this.detectDown = detectDown;
        this.homeRefresh = homeRefresh;
        this.homeRv = homeRv;
        this.proUser = proUser;
        this.search = search;
        this.targetRv = targetRv;
    }
    @NonNull
    public static FragmentHomeCircleNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCircleNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home_circle_new into root, attaching it only
        // when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FragmentHomeCircleNewBinding>inflateInternal(inflater, R.layout.fragment_home_circle_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeCircleNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCircleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<FragmentHomeCircleNewBinding>inflateInternal(inflater, R.layout.fragment_home_circle_new, null, false, component);
    }
    public static FragmentHomeCircleNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeCircleNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds only when the view was inflated from
        // fragment_home_circle_new.
        return (FragmentHomeCircleNewBinding)bind(component, view, R.layout.fragment_home_circle_new);
    }
}
