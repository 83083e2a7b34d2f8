/*
 * Declares the typed binding for the item_fragment_notification layout. It holds the bound
 * NotificationItem and offers static factories that either inflate the layout or attach to an
 * existing view, returning the binding the data-binding library picks for that layout. The setter
 * is abstract, and the subclass implements it and drives the view updates.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.entity.NotificationItem;

public abstract class ItemFragmentNotificationBinding extends ViewDataBinding {
  /**
   * Set only through setNotification; getNotification returns it unchanged, or null when nothing
   * has been bound.
   */
  @Bindable
  protected NotificationItem mNotification;

  protected ItemFragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind.
   */
  public abstract void setNotification(@Nullable NotificationItem notification);

  @Nullable
  public NotificationItem getNotification() {
    return mNotification;
  }

  /**
   * Uses the app-wide default component; attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentNotificationBinding>inflateInternal(inflater, R.layout.item_fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params apply.
   */
  @NonNull
  public static ItemFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentNotificationBinding>inflateInternal(inflater, R.layout.item_fragment_notification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must be the root of an item_fragment_notification
   * layout.
   */
  public static ItemFragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFragmentNotificationBinding)bind(component, view, R.layout.item_fragment_notification);
  }
}
