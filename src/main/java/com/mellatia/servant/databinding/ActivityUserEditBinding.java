/*
 * Declares the views of the activity_user_edit layout and the userEditViewModel variable. It also
 * offers static inflate and bind entry points that all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_user_edit. The public overloads look up DataBindingUtil's default
 * component and hand it to the deprecated overloads, which take it typed as Object. Subclasses
 * must supply setUserEditViewModel, and the getter simply returns mUserEditViewModel as it
 * currently stands.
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
import com.mellatia.servant.ui.view.ListLabel;
import com.mellatia.servant.viewmodel.UserEditViewModel;

/**
 * Binding for the activity_user_edit layout: its views and the userEditViewModel variable.
 */
public abstract class ActivityUserEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, from the matching constructor argument.
   */
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView userOcc;

  @NonNull
  public final EditText userSign;

  @NonNull
  public final ListLabel wxV;

  @Bindable
  protected UserEditViewModel mUserEditViewModel;

  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, EditText etNickName, ImageView ivNext, TextView tvLabel, TextView userOcc,
      EditText userSign, ListLabel wxV) {
    // The base class takes the root and the count of observed fields. The views are stored only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.etNickName = etNickName;
    this.ivNext = ivNext;
    this.tvLabel = tvLabel;
    this.userOcc = userOcc;
    this.userSign = userSign;
    this.wxV = wxV;
  }

  public abstract void setUserEditViewModel(@Nullable UserEditViewModel userEditViewModel);

  @Nullable
  public UserEditViewModel getUserEditViewModel() {
    // Returns null until something has assigned mUserEditViewModel.
    return mUserEditViewModel;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_user_edit on an already inflated view and narrows it to
    // this type.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
