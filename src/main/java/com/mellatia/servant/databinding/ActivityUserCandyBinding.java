package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;

/**
 * Binding for the activity_user_candy layout: its views.
 */
public abstract class ActivityUserCandyBinding extends ViewDataBinding {
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final TextView goBtn;

  @NonNull
  public final ProgressBar proSp;

  @NonNull
  public final TextView speciesNum;

  @NonNull
  public final RecyclerView speciesRv;

  protected ActivityUserCandyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, TextView goBtn, ProgressBar proSp, TextView speciesNum,
      RecyclerView speciesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.goBtn = goBtn;
    this.proSp = proSp;
    this.speciesNum = speciesNum;
    this.speciesRv = speciesRv;
  }

  @NonNull
  public static ActivityUserCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCandyBinding>inflateInternal(inflater, R.layout.activity_user_candy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCandyBinding>inflateInternal(inflater, R.layout.activity_user_candy, null, false, component);
  }

  public static ActivityUserCandyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityUserCandyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserCandyBinding)bind(component, view, R.layout.activity_user_candy);
  }
}
