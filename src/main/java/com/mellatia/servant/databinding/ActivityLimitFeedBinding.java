/*
 * Declares the view references and the one bindable variable, an APPLimitFeedViewModel, for the
 * activity_limit_feed layout. It also provides static factories that inflate that layout or bind
 * an existing root view. The model sits in the protected field mLimitFeedViewModel. The concrete
 * subclass implements the abstract setter, which stores the model and refreshes the views; the
 * getter here only returns the field. All inflate and bind overloads resolve through the base
 * class with R.layout.activity_limit_feed.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.APPLimitFeedViewModel;

public abstract class ActivityLimitFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final EditText mkEtWhy;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvWhy;

  @Bindable
  protected APPLimitFeedViewModel mLimitFeedViewModel;

  /**
   * Receives the five id-located views from the subclass. _localFieldCount sizes the base class's
   * observer slots for the model's LiveData.
   */
  protected ActivityLimitFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPhone, EditText mkEtWhy, TextView tvLabel, TextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.mkEtWhy = mkEtWhy;
    this.tvLabel = tvLabel;
    this.tvWhy = tvWhy;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views take on its LiveData
   * values on the next pass.
   */
  public abstract void setLimitFeedViewModel(@Nullable APPLimitFeedViewModel limitFeedViewModel);

  @Nullable
  public APPLimitFeedViewModel getLimitFeedViewModel() {
    // Returns the last value set, without causing a rebind.
    return mLimitFeedViewModel;
  }

  @NonNull
  public static ActivityLimitFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLimitFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLimitFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal instantiates.
    return ViewDataBinding.<ActivityLimitFeedBinding>inflateInternal(inflater, R.layout.activity_limit_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLimitFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityLimitFeedBinding>inflateInternal(inflater, R.layout.activity_limit_feed, null, false, component);
  }

  public static ActivityLimitFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_limit_feed, or the cast fails.
    return (ActivityLimitFeedBinding)bind(component, view, R.layout.activity_limit_feed);
  }
}
