package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MainViewModel;
import com.mellatia.servant.viewmodel.NewNotificationLiveData;

/**
 * Binding for the activity_main layout: the fragment container, the five tabs and the unread badge,
 * and the mainViewModel and newNotificationLiveData variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgtContainerHome;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView tabCircle;

  @NonNull
  public final TextView tabInvitation;

  @NonNull
  public final TextView tabMe;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabRecommend;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected NewNotificationLiveData mNewNotificationLiveData;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgtContainerHome, TextView msgNum, TextView tabCircle, TextView tabInvitation,
      TextView tabMe, TextView tabMessage, TextView tabRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgtContainerHome = fgtContainerHome;
    this.msgNum = msgNum;
    this.tabCircle = tabCircle;
    this.tabInvitation = tabInvitation;
    this.tabMe = tabMe;
    this.tabMessage = tabMessage;
    this.tabRecommend = tabRecommend;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setNewNotificationLiveData(@Nullable NewNotificationLiveData newNotificationLiveData);

  @Nullable
  public NewNotificationLiveData getNewNotificationLiveData() {
    return mNewNotificationLiveData;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
