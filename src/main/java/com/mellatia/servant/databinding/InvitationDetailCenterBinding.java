/*
 * Declares typed references to the views of the invitation_detail_center layout and the static
 * ways to get a binding for it. Each public final field holds one view and is set once by the
 * protected constructor, which a subclass calls with views it has already found. The inflate
 * overloads all go through ViewDataBinding.inflateInternal with this layout resource, using
 * DataBindingUtil's default component when none is passed, and bind wraps a view that is already
 * inflated. No bindable variables are declared, so these fields are the only way to reach the
 * views.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class InvitationDetailCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backMenu;

  @NonNull
  public final View cLineOne;

  @NonNull
  public final View cLineThree;

  @NonNull
  public final View cLineTwo;

  @NonNull
  public final TextView chatBtn;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final View deMsgP;

  /**
   * The root of the layout: the implementation passes slot 0 of its bindings array here.
   */
  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final TextView jTiitle;

  @NonNull
  public final TextView manNumber;

  @NonNull
  public final ImageView moreMenus;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View topBarBg;

  @NonNull
  public final View uLine;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final RecyclerView userMsg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Banner userSmallPhoto;

  @NonNull
  public final RecyclerView userTag;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation passes 0. The view parameters follow field order, so adding a view to the
   * layout changes this signature and the subclass call.
   */
  protected InvitationDetailCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backMenu, View cLineOne, View cLineThree, View cLineTwo,
      TextView chatBtn, TextView cityName, TextView dayNumber, View deMsgP,
      CoordinatorLayout detectDown, TextView jTiitle, TextView manNumber, ImageView moreMenus,
      ProgressBar proUser, TextView timeStr, TextView titleDes, ConstraintLayout toolbar,
      View topBarBg, View uLine, ImageView userIcon, RecyclerView userMsg, TextView userName,
      Banner userSmallPhoto, RecyclerView userTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backMenu = backMenu;
    this.cLineOne = cLineOne;
    this.cLineThree = cLineThree;
    this.cLineTwo = cLineTwo;
    this.chatBtn = chatBtn;
    this.cityName = cityName;
    this.dayNumber = dayNumber;
    this.deMsgP = deMsgP;
    this.detectDown = detectDown;
    this.jTiitle = jTiitle;
    this.manNumber = manNumber;
    this.moreMenus = moreMenus;
    this.proUser = proUser;
    this.timeStr = timeStr;
    this.titleDes = titleDes;
    this.toolbar = toolbar;
    this.topBarBg = topBarBg;
    this.uLine = uLine;
    this.userIcon = userIcon;
    this.userMsg = userMsg;
    this.userName = userName;
    this.userSmallPhoto = userSmallPhoto;
    this.userTag = userTag;
  }

  @NonNull
  public static InvitationDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument overload when the container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvitationDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated for direct callers. The non-deprecated overloads reach this method with the
    // default component.
    return ViewDataBinding.<InvitationDetailCenterBinding>inflateInternal(inflater, R.layout.invitation_detail_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvitationDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root is not added to any
    // ViewGroup.
    return ViewDataBinding.<InvitationDetailCenterBinding>inflateInternal(inflater, R.layout.invitation_detail_center, null, false, component);
  }

  public static InvitationDetailCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from invitation_detail_center without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationDetailCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view, and the
    // result is cast to this type.
    return (InvitationDetailCenterBinding)bind(component, view, R.layout.invitation_detail_center);
  }
}
