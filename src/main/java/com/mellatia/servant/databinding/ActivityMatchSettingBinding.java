/*
 * Holds typed handles to the views of the activity_match_setting layout, plus two bindable
 * variables, a CommonInfo and a DMMatchSettingViewModel. The static inflate and bind overloads
 * either add DataBindingUtil's default component or take one from the caller, and every path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_match_setting. Because both
 * paths end there, the data binding runtime decides which concrete subclass is returned. The
 * variable setters are abstract, so a subclass decides how values reach mComminfo and
 * mMatchViewModel; the getters only read those fields back.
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
import com.mellatia.servant.data.CommonInfo;
import com.mellatia.servant.ui.view.custom.customseekbar.RangeSeekBarNew;
import com.mellatia.servant.viewmodel.DMMatchSettingViewModel;

/**
 * Binding for the activity_match_setting layout: its views and the comminfo and matchViewModel
 * variables.
 */
public abstract class ActivityMatchSettingBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor. Callers may keep
   * references to these views for as long as they hold the binding.
   */
  @NonNull
  public final TextView bux;

  @NonNull
  public final TextView cname;

  @NonNull
  public final TextView havaWx;

  @NonNull
  public final NestedScrollView mkNsvScroll;

  @NonNull
  public final RangeSeekBarNew mkRsbAgeRange;

  @NonNull
  public final TextView px;

  @NonNull
  public final TextView rzBx;

  @NonNull
  public final TextView rzFace;

  @NonNull
  public final TextView rzzt;

  @NonNull
  public final TextView saveSetting;

  @NonNull
  public final TextView sjtj;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityInput;

  @NonNull
  public final TextView wxzt;

  @NonNull
  public final TextView zj;

  @NonNull
  public final TextView zxjr;

  @Bindable
  protected CommonInfo mComminfo;

  @Bindable
  protected DMMatchSettingViewModel mMatchViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it. A
   * subclass must pass the mapped views in exactly this parameter order, because each view is
   * assigned by position.
   */
  protected ActivityMatchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bux, TextView cname, TextView havaWx, NestedScrollView mkNsvScroll,
      RangeSeekBarNew mkRsbAgeRange, TextView px, TextView rzBx, TextView rzFace, TextView rzzt,
      TextView saveSetting, TextView sjtj, TextView tvAge, TextView tvAgeNum, TextView tvCity,
      TextView tvCityInput, TextView wxzt, TextView zj, TextView zxjr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bux = bux;
    this.cname = cname;
    this.havaWx = havaWx;
    this.mkNsvScroll = mkNsvScroll;
    this.mkRsbAgeRange = mkRsbAgeRange;
    this.px = px;
    this.rzBx = rzBx;
    this.rzFace = rzFace;
    this.rzzt = rzzt;
    this.saveSetting = saveSetting;
    this.sjtj = sjtj;
    this.tvAge = tvAge;
    this.tvAgeNum = tvAgeNum;
    this.tvCity = tvCity;
    this.tvCityInput = tvCityInput;
    this.wxzt = wxzt;
    this.zj = zj;
    this.zxjr = zxjr;
  }

  /**
   * The subclass implements storage and any rebind request. getComminfo returns null until a value
   * has been set.
   */
  public abstract void setComminfo(@Nullable CommonInfo comminfo);

  @Nullable
  public CommonInfo getComminfo() {
    return mComminfo;
  }

  public abstract void setMatchViewModel(@Nullable DMMatchSettingViewModel matchViewModel);

  @Nullable
  public DMMatchSettingViewModel getMatchViewModel() {
    return mMatchViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root. With false,
   * root only supplies layout params for the returned tree.
   */
  @NonNull
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here or into the two-argument variant. The layout id is fixed,
    // so the returned binding always describes activity_match_setting.
    return ViewDataBinding.<ActivityMatchSettingBinding>inflateInternal(inflater, R.layout.activity_match_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. LayoutInflater therefore cannot build layout
    // params for the root element, and the caller supplies them when adding the view.
    return ViewDataBinding.<ActivityMatchSettingBinding>inflateInternal(inflater, R.layout.activity_match_setting, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from activity_match_setting, for example one set as
   * the content view.
   */
  public static ActivityMatchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityMatchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the runtime chooses
    // the binding class by the layout id passed here.
    return (ActivityMatchSettingBinding)bind(component, view, R.layout.activity_match_setting);
  }
}
