/*
 * Holds typed handles for the activity_setting layout's views, including seven ListLabel rows, two
 * SwitchButton toggles and a NestedScrollView, plus the bindable APPSettingViewModel stored in
 * mSettingVideModel. The static factories either add DataBindingUtil's default component or take a
 * caller-supplied one. All of them then call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_setting, which returns the runtime's concrete subclass. setSettingVideModel is
 * abstract, so that subclass decides how the value is stored; getSettingVideModel just returns the
 * field.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.view.ListLabel;
import com.mellatia.servant.viewmodel.APPSettingViewModel;
import com.suke.widget.SwitchButton;

/**
 * Binding for the activity_setting layout: its views and the settingVideModel variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * commonToolbar is typed as a plain View, so callers must find its children themselves. Accessor
   * fields exist only for the views listed in this class.
   */
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final ListLabel llCancellation;

  @NonNull
  public final ListLabel llFeedBack;

  @NonNull
  public final ListLabel llLogout;

  @NonNull
  public final ListLabel llNewMessage;

  @NonNull
  public final ListLabel llPhone;

  @NonNull
  public final ListLabel llPrivacy;

  @NonNull
  public final ListLabel llUserAgreement;

  @NonNull
  public final NestedScrollView ns;

  /**
   * styleOpen and youngOpen are SwitchButton toggles rather than platform views, so their checked
   * state is read and set through that widget's own API.
   */
  @NonNull
  public final SwitchButton styleOpen;

  @NonNull
  public final TextView styleP;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View youngCkck;

  @NonNull
  public final SwitchButton youngOpen;

  @NonNull
  public final TextView youngP;

  @Bindable
  protected APPSettingViewModel mSettingVideModel;

  /**
   * A subclass must pass the layout's views in exactly this parameter order, because each one is
   * assigned by position.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, ListLabel llCancellation, ListLabel llFeedBack, ListLabel llLogout,
      ListLabel llNewMessage, ListLabel llPhone, ListLabel llPrivacy, ListLabel llUserAgreement,
      NestedScrollView ns, SwitchButton styleOpen, TextView styleP, TextView tvVersion,
      View youngCkck, SwitchButton youngOpen, TextView youngP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.llCancellation = llCancellation;
    this.llFeedBack = llFeedBack;
    this.llLogout = llLogout;
    this.llNewMessage = llNewMessage;
    this.llPhone = llPhone;
    this.llPrivacy = llPrivacy;
    this.llUserAgreement = llUserAgreement;
    this.ns = ns;
    this.styleOpen = styleOpen;
    this.styleP = styleP;
    this.tvVersion = tvVersion;
    this.youngCkck = youngCkck;
    this.youngOpen = youngOpen;
    this.youngP = youngP;
  }

  /**
   * Implemented by the subclass. Until it is called, the getter returns null.
   */
  public abstract void setSettingVideModel(@Nullable APPSettingViewModel settingVideModel);

  @Nullable
  public APPSettingViewModel getSettingVideModel() {
    return mSettingVideModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the tree is added to root
   * or whether root only supplies layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, so the result always binds
    // activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller supplies layout params for the
    // returned root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout, because the runtime picks the
    // binding class by this id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
