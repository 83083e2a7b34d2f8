package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

/**
 * Binding for the activity_splash_with_logic layout, which exposes a single view, proSp.
 */
public abstract class ActivitySplashWithLogicBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar proSp;

  /**
   * _localFieldCount is how many observable slots the implementing class watches.
   */
  protected ActivitySplashWithLogicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar proSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proSp = proSp;
  }

  @NonNull
  public static ActivitySplashWithLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashWithLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, it provides layout params. The view is only attached when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySplashWithLogicBinding>inflateInternal(inflater, R.layout.activity_splash_with_logic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashWithLogicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashWithLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivitySplashWithLogicBinding>inflateInternal(inflater, R.layout.activity_splash_with_logic, null, false, component);
  }

  public static ActivitySplashWithLogicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivitySplashWithLogicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved by layout id, so the view must be the root of activity_splash_with_logic or the
    // cast can throw ClassCastException.
    return (ActivitySplashWithLogicBinding)bind(component, view, R.layout.activity_splash_with_logic);
  }
}
