/*
 * Declares the typed view handles and the MainViewModel variable for the fragment_foot_mark_layout
 * layout, plus static factories that inflate a new view tree or wrap an existing one. Each inflate
 * overload without a component argument delegates to the one that takes a component, passing
 * DataBindingUtil's default component, and those overloads call ViewDataBinding.inflateInternal
 * with the layout id. bind casts whatever binding ViewDataBinding returns for the view, so the
 * view must come from this layout. A concrete subclass supplies setMainVM and stores the value in
 * mMainVM.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MainViewModel;

public abstract class FragmentFootMarkLayoutBinding extends ViewDataBinding {

  @Bindable
  protected MainViewModel mMainVM;

  @NonNull
  public final ImageView airP;

  @NonNull
  public final FragmentContainerView fgtContainerMeet;

  @NonNull
  public final View menuBg;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLoc;

  /**
   * _localFieldCount is passed through to ViewDataBinding to size its observable slots; each view
   * argument is stored as given in the matching public final field.
   */
  protected FragmentFootMarkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airP, FragmentContainerView fgtContainerMeet, View menuBg, View topBg,
      TextView tvFlow, TextView tvHot, TextView tvLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airP = airP;
    this.fgtContainerMeet = fgtContainerMeet;
    this.menuBg = menuBg;
    this.topBg = topBg;
    this.tvFlow = tvFlow;
    this.tvHot = tvHot;
    this.tvLoc = tvLoc;
  }

  public abstract void setMainVM(@Nullable MainViewModel mainVM);

  @Nullable
  public MainViewModel getMainVM() {
    return mMainVM;
  }

  @NonNull
  public static FragmentFootMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFootMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFootMarkLayoutBinding>inflateInternal(inflater, R.layout.fragment_foot_mark_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFootMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFootMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup.
    return ViewDataBinding.<FragmentFootMarkLayoutBinding>inflateInternal(inflater, R.layout.fragment_foot_mark_layout, null, false, component);
  }

  public static FragmentFootMarkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFootMarkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from a layout whose binding is
    // not a FragmentFootMarkLayoutBinding.
    return (FragmentFootMarkLayoutBinding)bind(component, view, R.layout.fragment_foot_mark_layout);
  }
}
