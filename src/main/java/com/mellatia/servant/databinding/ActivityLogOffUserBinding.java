/*
 * Holds references to two text buttons, a title and a toolbar view of the activity_log_off_user
 * layout. It offers static factories that inflate that layout or bind an existing root view. Every
 * inflate path ends in ViewDataBinding.inflateInternal and every bind path in the base class bind,
 * both with R.layout.activity_log_off_user. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public abstract class ActivityLogOffUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnTwo;

  /**
   * Typed only as View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final TextView titleS;

  /**
   * The subclass passes in the four views it located in the inflated tree. The final fields are
   * set only here.
   */
  protected ActivityLogOffUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOne, TextView btnTwo, View commonToolbar, TextView titleS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.commonToolbar = commonToolbar;
    this.titleS = titleS;
  }

  @NonNull
  public static ActivityLogOffUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogOffUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal builds.
    return ViewDataBinding.<ActivityLogOffUserBinding>inflateInternal(inflater, R.layout.activity_log_off_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityLogOffUserBinding>inflateInternal(inflater, R.layout.activity_log_off_user, null, false, component);
  }

  public static ActivityLogOffUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_log_off_user, or the cast fails.
    return (ActivityLogOffUserBinding)bind(component, view, R.layout.activity_log_off_user);
  }
}
