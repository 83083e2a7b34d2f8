/*
 * Holds typed references to the fragment_chat_list layout's fourteen views. They include an
 * AppBarLayout, a CoordinatorLayout, a RecyclerView, a SwipeRefreshLayout, a ConstraintLayout and
 * several TextViews, ImageViews and a plain View. It also carries three bindable variables: an
 * IMUserListViewModel, a NotificationViewModel and a NewNotificationLiveData. Each getter returns
 * the value last stored in its field, which may be null. The setters are abstract, so a subclass
 * decides how a new value is stored and pushed to the views. The inflate and bind overloads
 * resolve to R.layout.fragment_chat_list, and those without a component use DataBindingUtil's
 * default component.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.IMUserListViewModel;
import com.mellatia.servant.viewmodel.NewNotificationLiveData;
import com.mellatia.servant.viewmodel.NotificationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout messageDetectDown;

  @NonNull
  public final ImageView noIcon;

  @NonNull
  public final TextView noMsg;

  @NonNull
  public final TextView noNew;

  @NonNull
  public final TextView noTime;

  @NonNull
  public final TextView noTitle;

  @NonNull
  public final View notBg;

  @NonNull
  public final TextView notBtn;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ConstraintLayout titleP;

  @NonNull
  public final TextView titleStr;

  @NonNull
  public final ImageView userFriends;

  @Bindable
  protected IMUserListViewModel mMessageVM;

  /**
   * A separate variable from mMessageVM, so the two can be set and changed on their own.
   */
  @Bindable
  protected NotificationViewModel mNotificationVM;

  /**
   * Typed as NewNotificationLiveData, not as a plain value, so the layout receives the holder
   * object itself.
   */
  @Bindable
  protected NewNotificationLiveData mNotificationCount;

  /**
   * A subclass must pass all fourteen views in this exact order; for example, titleP comes after
   * srlRefresh and before titleStr. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout messageDetectDown, ImageView noIcon, TextView noMsg,
      TextView noNew, TextView noTime, TextView noTitle, View notBg, TextView notBtn,
      RecyclerView rvChat, SwipeRefreshLayout srlRefresh, ConstraintLayout titleP, TextView titleStr,
      ImageView userFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.messageDetectDown = messageDetectDown;
    this.noIcon = noIcon;
    this.noMsg = noMsg;
    this.noNew = noNew;
    this.noTime = noTime;
    this.noTitle = noTitle;
    this.notBg = notBg;
    this.notBtn = notBtn;
    this.rvChat = rvChat;
    this.srlRefresh = srlRefresh;
    this.titleP = titleP;
    this.titleStr = titleStr;
    this.userFriends = userFriends;
  }

  /**
   * Abstract: this class only declares the setter and keeps the field that getMessageVM reads.
   */
  public abstract void setMessageVM(@Nullable IMUserListViewModel MessageVM);

  @Nullable
  public IMUserListViewModel getMessageVM() {
    return mMessageVM;
  }

  /**
   * The getter below returns mNotificationVM, which a subclass is expected to store here.
   */
  public abstract void setNotificationVM(@Nullable NotificationViewModel NotificationVM);

  @Nullable
  public NotificationViewModel getNotificationVM() {
    return mNotificationVM;
  }

  /**
   * Accepts null, and getNotificationCount will then return null.
   */
  public abstract void setNotificationCount(@Nullable NewNotificationLiveData NotificationCount);

  @Nullable
  public NewNotificationLiveData getNotificationCount() {
    return mNotificationCount;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and reaches inflateInternal unchanged.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_chat_list layout.
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
