/*
 * Declares the binding type for the activity_register_input_wx layout. It exposes four of the
 * layout's views and a bindable WechatSettingViewModel, and offers static inflate and bind
 * factories that go through ViewDataBinding with the default component or a given one.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.WechatSettingViewModel;

public abstract class ActivityRegisterInputWxBinding extends ViewDataBinding {
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final EditText mkInputWx;

  @NonNull
  public final TextView mkSendBtn;

  @NonNull
  public final TextView titleOne;

  /**
   * Written by the subclass's setVm and read through getVm.
   */
  @Bindable
  protected WechatSettingViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData or observable slots the concrete subclass watches.
   */
  protected ActivityRegisterInputWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, EditText mkInputWx, TextView mkSendBtn, TextView titleOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.mkInputWx = mkInputWx;
    this.mkSendBtn = mkSendBtn;
    this.titleOne = titleOne;
  }

  public abstract void setVm(@Nullable WechatSettingViewModel vm);

  @Nullable
  public WechatSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterInputWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInputWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRegisterInputWxBinding>inflateInternal(inflater, R.layout.activity_register_input_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterInputWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInputWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityRegisterInputWxBinding>inflateInternal(inflater, R.layout.activity_register_input_wx, null, false, component);
  }

  @NonNull
  public static ActivityRegisterInputWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInputWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (ActivityRegisterInputWxBinding)bind(component, view, R.layout.activity_register_input_wx);
  }
}
