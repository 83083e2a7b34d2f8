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

/**
 * Binding for the activity_me_circle layout: its views.
 */
public abstract class ActivityMeCircleBinding extends ViewDataBinding {
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final RecyclerView meetRv;

  @NonNull
  public final SwipeRefreshLayout proRefresh;

  protected ActivityMeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, RecyclerView meetRv, SwipeRefreshLayout proRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.meetRv = meetRv;
    this.proRefresh = proRefresh;
  }

  @NonNull
  public static ActivityMeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityMeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeCircleBinding>inflateInternal(inflater, R.layout.activity_me_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityMeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeCircleBinding>inflateInternal(inflater, R.layout.activity_me_circle, null, false, component);
  }

  public static ActivityMeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityMeCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeCircleBinding)bind(component, view, R.layout.activity_me_circle);
  }
}
