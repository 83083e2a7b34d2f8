/*
 * Holds typed handles for the activity_register layout's views, among them a phone-number
 * EditText, two Guidelines and a LinearLayout, plus one bindable RegisterViewModel. The static
 * factories either add DataBindingUtil's default component or take a caller-supplied one, then
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_register. Which concrete
 * subclass comes back is decided by the runtime. setRegisterViewModel is abstract and is left to
 * that subclass, while the getter only reads mRegisterViewModel.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.RegisterViewModel;

/**
 * Binding for the activity_register layout: its views and the registerViewModel variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once in the constructor. Each one refers to the same
   * view instance for the binding's whole lifetime.
   */
  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Guidelines lay out no content of their own; they only give other views positions to constrain
   * against. Moving one shifts every view anchored to it.
   */
  @NonNull
  public final Guideline glBegin;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final TextView help;

  @NonNull
  public final View inputBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ivP;

  @NonNull
  public final ImageView ivPhoneAreaSelect;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView oneTxt;

  @NonNull
  public final TextView pvOne;

  @NonNull
  public final ImageView selectP;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPhoneArea;

  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * A subclass passes the views found in the layout in exactly this parameter order, and each one
   * is assigned to the field at the same position.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumber, Guideline glBegin, Guideline glEnd, TextView help, View inputBg,
      ImageView ivClose, LinearLayout ivP, ImageView ivPhoneAreaSelect, TextView nextBtn,
      TextView oneTxt, TextView pvOne, ImageView selectP, TextView tv1, TextView tvPhoneArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.glBegin = glBegin;
    this.glEnd = glEnd;
    this.help = help;
    this.inputBg = inputBg;
    this.ivClose = ivClose;
    this.ivP = ivP;
    this.ivPhoneAreaSelect = ivPhoneAreaSelect;
    this.nextBtn = nextBtn;
    this.oneTxt = oneTxt;
    this.pvOne = pvOne;
    this.selectP = selectP;
    this.tv1 = tv1;
    this.tvPhoneArea = tvPhoneArea;
  }

  /**
   * The subclass decides how the value is stored and when a rebind is requested. Until it is
   * called, getRegisterViewModel returns null.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated tree is added
   * to root or whether root only provides layout params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant. The fixed layout id ensures the
    // result always binds activity_register.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params for the root element are not built. The caller
    // must set them when adding the view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from this layout, because the runtime picks the
    // binding class by this layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
