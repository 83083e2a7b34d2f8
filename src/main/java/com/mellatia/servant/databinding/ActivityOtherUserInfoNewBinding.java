/*
 * Declares the data-binding class for the activity_other_user_info_new layout. It holds a final
 * reference to each view of that layout and one bindable view-model field. Every inflate and bind
 * overload ends up calling ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads that take no component pass DataBindingUtil's default component. The model setter is
 * abstract and left to a subclass. The getter only returns the stored field, so it yields null
 * until mUserInfoModel has been assigned.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.OtherUserInfoViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class ActivityOtherUserInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backMenu;

  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final FragmentContainerView fgtContainerUser;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView menuThree;

  @NonNull
  public final TextView menuTwo;

  @NonNull
  public final ImageView moreMenus;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final TextView seeWx;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View topBarBg;

  @NonNull
  public final LinearLayout usP;

  @NonNull
  public final RecyclerView userMsg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final Banner userSmallPhoto;

  @NonNull
  public final RecyclerView userTag;

  @NonNull
  public final TextView userTagTitle;

  @NonNull
  public final ConstraintLayout userWx;

  @NonNull
  public final TextView wxNum;

  @NonNull
  public final TextView wxNumTitle;

  @Bindable
  protected OtherUserInfoViewModel mUserInfoModel;

  protected ActivityOtherUserInfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backMenu, ImageView chatBtn,
      CoordinatorLayout detectDown, FragmentContainerView fgtContainerUser, TextView followBtn,
      ImageView logo, TextView menuThree, TextView menuTwo, ImageView moreMenus, ProgressBar proUser,
      TextView seeWx, ImageView sexIcon, TextView sign, TextView titleName, RelativeLayout toolbar,
      View topBarBg, LinearLayout usP, RecyclerView userMsg, TextView userName, TextView userSex,
      Banner userSmallPhoto, RecyclerView userTag, TextView userTagTitle,
      ConstraintLayout userWx, TextView wxNum, TextView wxNumTitle) {
    // Java requires the super call first. _localFieldCount tells ViewDataBinding how many
    // observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned from the constructor argument of the same name. Adding or removing a
    // view means changing the field, the parameter list and this block together.
    this.appBar = appBar;
    this.backMenu = backMenu;
    this.chatBtn = chatBtn;
    this.detectDown = detectDown;
    this.fgtContainerUser = fgtContainerUser;
    this.followBtn = followBtn;
    this.logo = logo;
    this.menuThree = menuThree;
    this.menuTwo = menuTwo;
    this.moreMenus = moreMenus;
    this.proUser = proUser;
    this.seeWx = seeWx;
    this.sexIcon = sexIcon;
    this.sign = sign;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topBarBg = topBarBg;
    this.usP = usP;
    this.userMsg = userMsg;
    this.userName = userName;
    this.userSex = userSex;
    this.userSmallPhoto = userSmallPhoto;
    this.userTag = userTag;
    this.userTagTitle = userTagTitle;
    this.userWx = userWx;
    this.wxNum = wxNum;
    this.wxNumTitle = wxNumTitle;
  }

  /**
   * Accepts null, which leaves the bound expressions without a model.
   */
  public abstract void setUserInfoModel(@Nullable OtherUserInfoViewModel userInfoModel);

  @Nullable
  public OtherUserInfoViewModel getUserInfoModel() {
    // Returns whatever was last stored, with no copy or null check.
    return mUserInfoModel;
  }

  @NonNull
  public static ActivityOtherUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches a call to the four-argument
    // form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityOtherUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_other_user_info_new with root as the parent. When attachToRoot is false,
    // root is used only for layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityOtherUserInfoNewBinding>inflateInternal(inflater, R.layout.activity_other_user_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityOtherUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters are applied. The
    // returned root view is detached until the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityOtherUserInfoNewBinding>inflateInternal(inflater, R.layout.activity_other_user_info_new, null, false, component);
  }

  public static ActivityOtherUserInfoNewBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example through setContentView,
    // this wraps it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityOtherUserInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding for the given layout id. The cast
    // narrows it to this type so callers can reach the view fields and the model accessors.
    return (ActivityOtherUserInfoNewBinding)bind(component, view, R.layout.activity_other_user_info_new);
  }
}
