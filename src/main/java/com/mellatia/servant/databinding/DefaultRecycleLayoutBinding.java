/*
 * Holds typed references to the default_recycle_layout's RecyclerView and SwipeRefreshLayout, with
 * no bindable variables. The inflate overloads that take no component pass DataBindingUtil's
 * default component to the ones that take one. Those end in inflateInternal with
 * R.layout.default_recycle_layout, while bind wraps an existing view using the same layout id. A
 * subclass provides both views through the protected constructor.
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

public abstract class DefaultRecycleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView redRecyclerViewId;

  @NonNull
  public final SwipeRefreshLayout redRefresh;

  protected DefaultRecycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView redRecyclerViewId, SwipeRefreshLayout redRefresh) {
    // _localFieldCount goes to the base class unchanged as the number of tracked observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.redRecyclerViewId = redRecyclerViewId;
    this.redRefresh = redRefresh;
  }

  @NonNull
  public static DefaultRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is forwarded unchanged.
    return ViewDataBinding.<DefaultRecycleLayoutBinding>inflateInternal(inflater, R.layout.default_recycle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root view detached.
    return ViewDataBinding.<DefaultRecycleLayoutBinding>inflateInternal(inflater, R.layout.default_recycle_layout, null, false, component);
  }

  public static DefaultRecycleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultRecycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (DefaultRecycleLayoutBinding)bind(component, view, R.layout.default_recycle_layout);
  }
}
