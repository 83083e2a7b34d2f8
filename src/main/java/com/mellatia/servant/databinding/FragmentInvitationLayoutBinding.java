/*
 * Declares typed references to ten views of fragment_invitation_layout, plus a bindable
 * MainViewModel held in mMainVM. The concrete FragmentInvitationLayoutBindingImpl implements
 * setMainVM: it stores the model, marks it dirty and schedules a rebind that drives tab visuals
 * and click handling. getMainVM only reads the field back, so it returns null until a model has
 * been set. The static inflate and bind overloads route to ViewDataBinding with this layout's id.
 * When no component is supplied, they use DataBindingUtil's default.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentInvitationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView beautyRv;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final FragmentContainerView fgtContainerMeet;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final RecyclerView targetRv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @Bindable
  protected MainViewModel mMainVM;

  /**
   * tvOne, tvTwo and tvThree serve as the three tab labels in the subclass. The order of
   * parameters must match the order of the subclass's positional arguments.
   */
  protected FragmentInvitationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView beautyRv, TextView changeTitle,
      CoordinatorLayout detectDown, FragmentContainerView fgtContainerMeet,
      ProgressBar proUser, RecyclerView targetRv, TextView tvOne, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.beautyRv = beautyRv;
    this.changeTitle = changeTitle;
    this.detectDown = detectDown;
    this.fgtContainerMeet = fgtContainerMeet;
    this.proUser = proUser;
    this.targetRv = targetRv;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted and resets everything
   * that depends on the model.
   */
  public abstract void setMainVM(@Nullable MainViewModel mainVM);

  @Nullable
  public MainViewModel getMainVM() {
    // Null until setMainVM has been called with a model.
    return mMainVM;
  }

  @NonNull
  public static FragmentInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the result is detached, and root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationLayoutBinding>inflateInternal(inflater, R.layout.fragment_invitation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentInvitationLayoutBinding>inflateInternal(inflater, R.layout.fragment_invitation_layout, null, false, component);
  }

  public static FragmentInvitationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding. The view must be the top of fragment_invitation_layout.
    return (FragmentInvitationLayoutBinding)bind(component, view, R.layout.fragment_invitation_layout);
  }
}
