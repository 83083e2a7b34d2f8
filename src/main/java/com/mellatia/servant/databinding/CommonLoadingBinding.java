/*
 * Holds the common_loading layout, whose root is a CatchClickFragmentLayout, together with one
 * nullable bindable Boolean, mData. setData is abstract, so a subclass decides how a new value is
 * stored and applied to the view. getData returns whatever was last stored, which can be null. The
 * inflate and bind overloads resolve to R.layout.common_loading, and those without a component use
 * DataBindingUtil's default component.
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
import com.mellatia.servant.ui.view.CatchClickFragmentLayout;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CatchClickFragmentLayout flProgress;

  @Bindable
  protected Boolean mData;

  protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CatchClickFragmentLayout flProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    // flProgress is the only view reference this binding exposes.
    this.flProgress = flProgress;
  }

  public abstract void setData(@Nullable Boolean Data);

  @Nullable
  public Boolean getData() {
    return mData;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns a detached view for the caller to place.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, null, false, component);
  }

  public static CommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a common_loading layout.
    return (CommonLoadingBinding)bind(component, view, R.layout.common_loading);
  }
}
