/*
 * Holds typed references to the fourteen views of the activity_join_change layout and offers
 * static factories that either inflate that layout or attach to an existing root view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_join_change, and
 * every bind overload ends in the base class bind with the same layout id. The returned object is
 * a concrete subclass whose constructor fills the final view fields, so callers read views
 * straight from those fields after inflation. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.view.pile.PileLayoutTwo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityJoinChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final PileLayoutTwo cAlbum;

  @NonNull
  public final ImageView changeLogo;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final TextView changeTxt;

  @NonNull
  public final TextView changeUserDes;

  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView txt;

  /**
   * Subclasses pass in each view already located in the inflated tree. The fields are final, so
   * this is the only place they are set. _localFieldCount tells the base class how many observable
   * slots to allocate.
   */
  protected ActivityJoinChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView back, ImageView bgView, PileLayoutTwo cAlbum,
      ImageView changeLogo, TextView changeTitle, TextView changeTxt, TextView changeUserDes,
      CoordinatorLayout detectDown, SwipeRefreshLayout homeRefresh, RecyclerView homeRv,
      ProgressBar proUser, TextView titleView, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.bgView = bgView;
    this.cAlbum = cAlbum;
    this.changeLogo = changeLogo;
    this.changeTitle = changeTitle;
    this.changeTxt = changeTxt;
    this.changeUserDes = changeUserDes;
    this.detectDown = detectDown;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.proUser = proUser;
    this.titleView = titleView;
    this.txt = txt;
  }

  @NonNull
  public static ActivityJoinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false, so the inflated
    // tree is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, and the layout id decides which binding class the
    // base class builds.
    return ViewDataBinding.<ActivityJoinChangeBinding>inflateInternal(inflater, R.layout.activity_join_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJoinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityJoinChangeBinding>inflateInternal(inflater, R.layout.activity_join_change, null, false, component);
  }

  public static ActivityJoinChangeBinding bind(@NonNull View view) {
    // view is expected to be the root of activity_join_change, since the layout id passed on is
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, which is cast to this type. It fails with
    // ClassCastException if the view belongs to another layout's binding.
    return (ActivityJoinChangeBinding)bind(component, view, R.layout.activity_join_change);
  }
}
