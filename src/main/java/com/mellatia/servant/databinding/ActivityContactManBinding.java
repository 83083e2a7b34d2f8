/*
 * Abstract binding for the activity_contact_man layout, exposing a guideline, a RecyclerView and a
 * SwipeRefreshLayout, plus static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the activity_contact_man layout id, and these
 * return the subclass generated for that layout.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;

public abstract class ActivityContactManBinding extends ViewDataBinding {

    @NonNull
    public final Guideline glBottom;

    @NonNull
    public final RecyclerView mkRv;

    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * The subclass passes these views already cast to their types; the fields stay fixed for the
     * life of the binding.
     */
    protected ActivityContactManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, RecyclerView mkRv, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glBottom = glBottom;
        this.mkRv = mkRv;
        this.srl = srl;
    }

    @NonNull
    public static ActivityContactManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactManBinding>inflateInternal(inflater, R.layout.activity_contact_man, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent and false attach leave the root element's layout parameters with no parent
        // to resolve against, and the caller must add the root view.
        return ViewDataBinding.<ActivityContactManBinding>inflateInternal(inflater, R.layout.activity_contact_man, null, false, component);
    }

    public static ActivityContactManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_contact_man; the returned binding is cast to this
     * type.
     */
    @Deprecated
    public static ActivityContactManBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactManBinding)bind(component, view, R.layout.activity_contact_man);
    }
}
