/*
 * Abstract binding for fragment_home_layout that pairs a MainViewModel variable with a fragment
 * container, two background views and three tab labels. A concrete subclass must implement
 * setMainVM to store the view model and schedule a rebind. getMainVM returns whatever was last
 * stored, possibly null. The static inflate and bind factories fetch DataBindingUtil's default
 * component when none is given and delegate to ViewDataBinding.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MainViewModel;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel mMainVM;
    @NonNull
    public final FragmentContainerView fgtContainerMeet;
    @NonNull
    public final View menuBg;
    @NonNull
    public final View topBg;
    @NonNull
    public final TextView tvFlow;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvLoc;
    /**
     * The concrete binding passes the located views in this order. _localFieldCount is the number
     * of fields it observes.
     */
    protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fgtContainerMeet, View menuBg, View topBg, TextView tvFlow, TextView
                                            tvHot, TextView tvLoc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fgtContainerMeet = fgtContainerMeet;
        this.menuBg = menuBg;
        this.topBg = topBg;
        this.tvFlow = tvFlow;
        this.tvHot = tvHot;
        this.tvLoc = tvLoc;
    }
    /**
     * Implementations are expected to store the view model in mMainVM and request a rebind so the
     * views pick it up.
     */
    public abstract void setMainVM(@Nullable MainViewModel MainVM);
    @Nullable
    public MainViewModel getMainVM() {
        return mMainVM;
    }
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home_layout into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching. The caller adds the returned root view.
        return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
    }
    public static FragmentHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast holds only if the view was inflated from
        // fragment_home_layout.
        return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
    }
}
