/*
 * Exposes the views of the fragment_notification layout as final typed fields: a back ImageView, a
 * RecyclerView, a SwipeRefreshLayout, a title TextView and a top View. No bindable variables are
 * declared, so the class only carries view references and has no data to rebind. The static
 * inflate and bind overloads all end in inflateInternal or bind with the fragment_notification
 * layout id. The shorter forms add DataBindingUtil's default component before forwarding.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backMenu;

  @NonNull
  public final RecyclerView mkRvNotification;

  @NonNull
  public final SwipeRefreshLayout mkSrlRefresh;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View topBg;

  /**
   * The views are stored exactly as the subclass found them. Their order must match the parameter
   * list, because assignment is by position.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backMenu, RecyclerView mkRvNotification,
      SwipeRefreshLayout mkSrlRefresh, TextView titleName, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backMenu = backMenu;
    this.mkRvNotification = mkRvNotification;
    this.mkSrlRefresh = mkSrlRefresh;
    this.titleName = titleName;
    this.topBg = topBg;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only gives layout
    // params for the top view.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root layout params are ignored and the returned view is unattached.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated fragment_notification tree, because the
    // result is cast to this type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
