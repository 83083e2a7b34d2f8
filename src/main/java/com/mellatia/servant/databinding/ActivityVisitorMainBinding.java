/*
 * Holds typed references to the activity_visitor_main layout's toolbar view, RecyclerView and
 * SwipeRefreshLayout, and declares no bindable variables. The inflate overloads that take no
 * component pass DataBindingUtil's default component to the overloads that take one. Those in turn
 * call inflateInternal with R.layout.activity_visitor_main, and bind uses the same layout id to
 * wrap a view that already exists. A subclass supplies the views through the protected
 * constructor.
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

public abstract class ActivityVisitorMainBinding extends ViewDataBinding {
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final RecyclerView meetRv;

  @NonNull
  public final SwipeRefreshLayout proRefresh;

  protected ActivityVisitorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, RecyclerView meetRv, SwipeRefreshLayout proRefresh) {
    // _localFieldCount is handed to the base class unchanged as the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.meetRv = meetRv;
    this.proRefresh = proRefresh;
  }

  @NonNull
  public static ActivityVisitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorMainBinding>inflateInternal(inflater, R.layout.activity_visitor_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element have no container to
    // apply them.
    return ViewDataBinding.<ActivityVisitorMainBinding>inflateInternal(inflater, R.layout.activity_visitor_main, null, false, component);
  }

  public static ActivityVisitorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_visitor_main layout, since the result is
    // cast to this type.
    return (ActivityVisitorMainBinding)bind(component, view, R.layout.activity_visitor_main);
  }
}
