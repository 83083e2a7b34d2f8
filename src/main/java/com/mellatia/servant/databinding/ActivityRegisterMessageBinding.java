/*
 * Holds typed references to every view of the activity_register_message layout and the
 * RegisterViewModel bound to it, and offers static factories that inflate or bind that layout.
 * Each factory without a component argument calls its component-taking counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_register_message. A concrete
 * subclass supplies the views through the constructor and implements setRegisterViewModel, which
 * stores the model read back by getRegisterViewModel.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterMessageBinding extends ViewDataBinding {
  @NonNull
  public final View bgL;

  @NonNull
  public final View commonToolbar;

  @NonNull
  public final FrameLayout compp;

  @NonNull
  public final TextView desOne;

  @NonNull
  public final TextView etBirth;

  @NonNull
  public final TextView etHeight;

  @NonNull
  public final TextView etJob;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final Guideline glBegin;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final TextView helps;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final View lineF;

  @NonNull
  public final View lineSi;

  @NonNull
  public final View lineTh;

  @NonNull
  public final TextView saveRes;

  @NonNull
  public final View topSp;

  @NonNull
  public final TextView tvBirthLabel;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvJpobLabel;

  @NonNull
  public final TextView tvNickLabel;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWeightLabel;

  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. Each view argument is stored once in its final field and never
   * reassigned.
   */
  protected ActivityRegisterMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgL, View commonToolbar, FrameLayout compp, TextView desOne, TextView etBirth,
      TextView etHeight, TextView etJob, EditText etNickName, EditText etSign, TextView etWeight,
      Guideline glBegin, Guideline glEnd, TextView helps, ImageView ivRandom, ImageView ivUserIcon,
      View lineF, View lineSi, View lineTh, TextView saveRes, View topSp, TextView tvBirthLabel,
      TextView tvHeightLabel, TextView tvJpobLabel, TextView tvNickLabel, TextView tvSign,
      TextView tvWeightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgL = bgL;
    this.commonToolbar = commonToolbar;
    this.compp = compp;
    this.desOne = desOne;
    this.etBirth = etBirth;
    this.etHeight = etHeight;
    this.etJob = etJob;
    this.etNickName = etNickName;
    this.etSign = etSign;
    this.etWeight = etWeight;
    this.glBegin = glBegin;
    this.glEnd = glEnd;
    this.helps = helps;
    this.ivRandom = ivRandom;
    this.ivUserIcon = ivUserIcon;
    this.lineF = lineF;
    this.lineSi = lineSi;
    this.lineTh = lineTh;
    this.saveRes = saveRes;
    this.topSp = topSp;
    this.tvBirthLabel = tvBirthLabel;
    this.tvHeightLabel = tvHeightLabel;
    this.tvJpobLabel = tvJpobLabel;
    this.tvNickLabel = tvNickLabel;
    this.tvSign = tvSign;
    this.tvWeightLabel = tvWeightLabel;
  }

  /**
   * A null model is allowed. Implementations are expected to store it and schedule a rebind.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  /**
   * Returns whatever the last setRegisterViewModel stored, or null if none was set.
   */
  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root. False only uses
   * root, if given, for layout parameters.
   */
  @NonNull
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterMessageBinding>inflateInternal(inflater, R.layout.activity_register_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterMessageBinding>inflateInternal(inflater, R.layout.activity_register_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register_message instead of inflating a new one.
   */
  public static ActivityRegisterMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's id, and its result is cast to this type.
    return (ActivityRegisterMessageBinding)bind(component, view, R.layout.activity_register_message);
  }
}
