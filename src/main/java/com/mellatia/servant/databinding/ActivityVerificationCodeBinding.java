/*
 * Declares the views of the activity_verification_code layout and the registerViewModel variable.
 * It also provides static inflate and bind entry points tied to
 * R.layout.activity_verification_code. Each public overload fetches DataBindingUtil's default
 * component and delegates to a deprecated overload that accepts that component typed as Object,
 * and from there to ViewDataBinding.inflateInternal or bind. Subclasses implement
 * setRegisterViewModel, and the getter returns mRegisterViewModel as it currently stands.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.RegisterViewModel;

/**
 * Binding for the activity_verification_code layout: its views and the registerViewModel variable.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  /**
   * The two Guideline fields are layout anchors rather than content views, but they are exposed
   * like the other views.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView helps;

  /**
   * This and every other view field is final and is assigned once, from the constructor argument
   * of the same name.
   */
  @NonNull
  public final EditText mkEtCode;

  @NonNull
  public final TextView mkTvSendAgain;

  @NonNull
  public final TextView nBtn;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvPhoneA;

  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, TextView helps, EditText mkEtCode,
      TextView mkTvSendAgain, TextView nBtn, Toolbar toolBar, TextView tv1, TextView tvCode1,
      TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvPhoneA) {
    // The base class receives the root and the observed-field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.helps = helps;
    this.mkEtCode = mkEtCode;
    this.mkTvSendAgain = mkTvSendAgain;
    this.nBtn = nBtn;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvPhoneA = tvPhoneA;
  }

  /**
   * Implemented by the concrete binding; it accepts null.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    // Returns null until something has assigned mRegisterViewModel.
    return mRegisterViewModel;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, or null if
    // there is none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The same inflation without a parent; it also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and without
    // container layout parameters.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    // Lets a view that is already inflated be bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of activity_verification_code on this view and narrows
    // the result to this type.
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
