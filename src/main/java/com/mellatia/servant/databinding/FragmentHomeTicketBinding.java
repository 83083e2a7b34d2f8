/*
 * Gives typed, non-null access to eight views of the fragment_home_ticket layout. These are an
 * AppBarLayout, two TextViews, the CoordinatorLayout at its top, a SwipeRefreshLayout, two
 * RecyclerViews and a ProgressBar. FragmentHomeTicketBindingImpl supplies these references from
 * the slots that mapBindings fills, and passes them to the constructor below. All static factories
 * route to ViewDataBinding with this layout's id. When no component is given, they use
 * DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final TextView sendTicket;

  @NonNull
  public final RecyclerView targetRv;

  /**
   * Parameter order matters: the subclass passes its mapped slots positionally, so reordering
   * these parameters would put the wrong view into each field. The fields are final and assigned
   * exactly once here.
   */
  protected FragmentHomeTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView changeTitle, CoordinatorLayout detectDown,
      SwipeRefreshLayout homeRefresh, RecyclerView homeRv, ProgressBar proUser,
      TextView sendTicket, RecyclerView targetRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.changeTitle = changeTitle;
    this.detectDown = detectDown;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.proUser = proUser;
    this.sendTicket = sendTicket;
    this.targetRv = targetRv;
  }

  @NonNull
  public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTicketBinding>inflateInternal(inflater, R.layout.fragment_home_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated layout is returned detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentHomeTicketBinding>inflateInternal(inflater, R.layout.fragment_home_ticket, null, false, component);
  }

  public static FragmentHomeTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type. The view must be the top of fragment_home_ticket.
    return (FragmentHomeTicketBinding)bind(component, view, R.layout.fragment_home_ticket);
  }
}
