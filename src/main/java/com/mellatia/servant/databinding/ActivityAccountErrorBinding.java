/*
 * Provides typed ways to create or attach a data binding for the activity_account_error layout.
 * Every overload ends in ViewDataBinding's inflateInternal or bind helper with that layout id. The
 * overloads without a component pass in DataBindingUtil's default component.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public abstract class ActivityAccountErrorBinding extends ViewDataBinding {
  protected ActivityAccountErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters and may be null.
   */
  public static ActivityAccountErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAccountErrorBinding>inflateInternal(inflater, R.layout.activity_account_error, root, attachToRoot, component);
  }

  public static ActivityAccountErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountErrorBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAccountErrorBinding>inflateInternal(inflater, R.layout.activity_account_error, null, false, component);
  }

  public static ActivityAccountErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountErrorBinding bind(View view, Object component) {
    // Works only on the root view of an inflated activity_account_error layout, because bind looks
    // up that layout id for the view.
    return (ActivityAccountErrorBinding)bind(component, view, R.layout.activity_account_error);
  }
}
