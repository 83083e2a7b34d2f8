/*
 * Base binding for the activity_user_fans_follow layout: it holds a fragment container, two menu
 * TextViews and a top ConstraintLayout, plus a bindable MEViewModel. Every inflate overload ends
 * in inflateInternal with this layout id, and both bind overloads go through ViewDataBinding.bind.
 * A concrete subclass supplies setMainVM and the binding logic.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MEViewModel;

public abstract class ActivityUserFansFollowBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fgtContainerMeet;

  @NonNull
  public final TextView menuOne;

  @NonNull
  public final TextView menuTwo;

  @NonNull
  public final ConstraintLayout topB;

  /**
   * Bindable view model read by getMainVM; only the subclass's setMainVM assigns it.
   */
  @Bindable
  protected MEViewModel mMainVM;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected ActivityUserFansFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fgtContainerMeet, TextView menuOne,
      TextView menuTwo, ConstraintLayout topB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgtContainerMeet = fgtContainerMeet;
    this.menuOne = menuOne;
    this.menuTwo = menuTwo;
    this.topB = topB;
  }

  public abstract void setMainVM(@Nullable MEViewModel mainVM);

  @Nullable
  public MEViewModel getMainVM() {
    return mMainVM;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated views are added to root.
   */
  @NonNull
  public static ActivityUserFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFansFollowBinding>inflateInternal(inflater, R.layout.activity_user_fans_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityUserFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFansFollowBinding>inflateInternal(inflater, R.layout.activity_user_fans_follow, null, false, component);
  }

  public static ActivityUserFansFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFansFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the result is cast to this type.
    return (ActivityUserFansFollowBinding)bind(component, view, R.layout.activity_user_fans_follow);
  }
}
