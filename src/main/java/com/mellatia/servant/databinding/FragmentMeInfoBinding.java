/*
 * Gives typed access to the fragment_me_info views, which are text fields for counts and profile
 * details, images, a progress bar, plain divider-like views and a FragmentContainerView. It also
 * holds one bindable MEViewModel that the layout's expressions can read. The view model goes in
 * through the abstract setMainVM and comes back out through getMainVM, which returns the stored
 * field. Inflating and binding use the same overload chain as the other bindings here: shorter
 * forms add the default component, and every path ends in inflateInternal or bind with the
 * fragment_me_info layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MEViewModel;

public abstract class FragmentMeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView authDes;

  @NonNull
  public final ImageView candyMenu;

  @NonNull
  public final TextView editUser;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView fansTxt;

  /**
   * Child fragments can be placed in this container; the binding only exposes the view and adds no
   * fragment itself.
   */
  @NonNull
  public final FragmentContainerView fgtContainerMe;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final View headSh;

  @NonNull
  public final TextView headShW;

  @NonNull
  public final ImageView menuAuth;

  @NonNull
  public final TextView menuOne;

  @NonNull
  public final TextView menuTwo;

  @NonNull
  public final View oneLine;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView seeNum;

  @NonNull
  public final TextView seeNumPop;

  @NonNull
  public final TextView seeTxt;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View twoLine;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userDes;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userJob;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipMenu;

  @NonNull
  public final ImageView zjMenu;

  @Bindable
  protected MEViewModel mMainVM;

  /**
   * The parameters must arrive in the same order as the fields, because each one is assigned to
   * its field by position. _localFieldCount tells the base class how many observable slots the
   * layout tracks.
   */
  protected FragmentMeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authDes, ImageView candyMenu, TextView editUser, TextView fansNum, TextView fansTxt,
      FragmentContainerView fgtContainerMe, TextView followNum, TextView followTxt, View headSh,
      TextView headShW, ImageView menuAuth, TextView menuOne, TextView menuTwo, View oneLine,
      ProgressBar pro, TextView seeNum, TextView seeNumPop, TextView seeTxt, ImageView topBg,
      View twoLine, TextView userCity, TextView userDes, ImageView userHead, TextView userJob,
      TextView userName, ImageView vipMenu, ImageView zjMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDes = authDes;
    this.candyMenu = candyMenu;
    this.editUser = editUser;
    this.fansNum = fansNum;
    this.fansTxt = fansTxt;
    this.fgtContainerMe = fgtContainerMe;
    this.followNum = followNum;
    this.followTxt = followTxt;
    this.headSh = headSh;
    this.headShW = headShW;
    this.menuAuth = menuAuth;
    this.menuOne = menuOne;
    this.menuTwo = menuTwo;
    this.oneLine = oneLine;
    this.pro = pro;
    this.seeNum = seeNum;
    this.seeNumPop = seeNumPop;
    this.seeTxt = seeTxt;
    this.topBg = topBg;
    this.twoLine = twoLine;
    this.userCity = userCity;
    this.userDes = userDes;
    this.userHead = userHead;
    this.userJob = userJob;
    this.userName = userName;
    this.vipMenu = vipMenu;
    this.zjMenu = zjMenu;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model reaches the views. Callers
   * should go through this method rather than assign mMainVM directly.
   */
  public abstract void setMainVM(@Nullable MEViewModel mainVM);

  /**
   * Returns null until a view model has been set, and again after null is passed to setMainVM.
   */
  @Nullable
  public MEViewModel getMainVM() {
    return mMainVM;
  }

  @NonNull
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params for the top view and may be null.
    return ViewDataBinding.<FragmentMeInfoBinding>inflateInternal(inflater, R.layout.fragment_me_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied, so the caller must attach the
    // view and size it.
    return ViewDataBinding.<FragmentMeInfoBinding>inflateInternal(inflater, R.layout.fragment_me_info, null, false, component);
  }

  public static FragmentMeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_me_info tree, or the cast to this type
    // does not hold.
    return (FragmentMeInfoBinding)bind(component, view, R.layout.fragment_me_info);
  }
}
