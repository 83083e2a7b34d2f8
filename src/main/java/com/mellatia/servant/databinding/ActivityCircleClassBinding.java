/*
 * Holds typed references to nine views of the activity_circle_class layout, among them an
 * AppBarLayout, a CoordinatorLayout and a FragmentContainerView, plus a bindable CircleViewModel
 * variable. Static factories inflate that layout or attach to an existing tree through
 * ViewDataBinding's helpers, using DataBindingUtil's default component unless one is given.
 * Setting the view model is abstract, so how it affects rebinding depends on the concrete
 * subclass; the getter here only returns the stored field.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.CircleViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCircleClassBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bgM;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final FragmentContainerView fgtContainerUser;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView menuThree;

  @NonNull
  public final TextView menuTwo;

  @NonNull
  public final TextView tagName;

  @Bindable
  protected CircleViewModel mUserInfoModel;

  /**
   * Receives the already mapped views in their declared order and stores each one once.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityCircleClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View bgM, ImageView bgView, CoordinatorLayout detectDown,
      FragmentContainerView fgtContainerUser, ImageView logo, TextView menuThree, TextView menuTwo,
      TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bgM = bgM;
    this.bgView = bgView;
    this.detectDown = detectDown;
    this.fgtContainerUser = fgtContainerUser;
    this.logo = logo;
    this.menuThree = menuThree;
    this.menuTwo = menuTwo;
    this.tagName = tagName;
  }

  public abstract void setUserInfoModel(@Nullable CircleViewModel userInfoModel);

  @Nullable
  public CircleViewModel getUserInfoModel() {
    return mUserInfoModel;
  }

  @NonNull
  public static ActivityCircleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated tree without the tree being added to it.
    return ViewDataBinding.<ActivityCircleClassBinding>inflateInternal(inflater, R.layout.activity_circle_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleClassBinding>inflateInternal(inflater, R.layout.activity_circle_class, null, false, component);
  }

  public static ActivityCircleClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleClassBinding)bind(component, view, R.layout.activity_circle_class);
  }
}
