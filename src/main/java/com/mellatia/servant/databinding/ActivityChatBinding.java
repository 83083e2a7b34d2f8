package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.mellatia.servant.R;
import com.mellatia.servant.data.CommonInfo;
import com.mellatia.servant.viewmodel.ChattingViewModel;

/**
 * Binding for the activity_chat layout: its views and the commInfo, chattingViewModel and vip
 * variables.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText etSend;

  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tps;

  @Bindable
  protected CommonInfo mCommInfo;

  @Bindable
  protected ChattingViewModel mChattingViewModel;

  @Bindable
  protected Boolean mVip;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextInputEditText etSend, ConstraintLayout llMenu, ImageView moreBtn,
      ImageView moreMenu, RecyclerView rvChatList, TextView sendBtn, TextView toolBarText, View top,
      TextView tps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSend = etSend;
    this.llMenu = llMenu;
    this.moreBtn = moreBtn;
    this.moreMenu = moreMenu;
    this.rvChatList = rvChatList;
    this.sendBtn = sendBtn;
    this.toolBarText = toolBarText;
    this.top = top;
    this.tps = tps;
  }

  public abstract void setCommInfo(@Nullable CommonInfo commInfo);

  @Nullable
  public CommonInfo getCommInfo() {
    return mCommInfo;
  }

  public abstract void setChattingViewModel(@Nullable ChattingViewModel chattingViewModel);

  @Nullable
  public ChattingViewModel getChattingViewModel() {
    return mChattingViewModel;
  }

  public abstract void setVip(@Nullable Boolean vip);

  @Nullable
  public Boolean getVip() {
    return mVip;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
