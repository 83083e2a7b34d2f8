/*
 * Holds typed handles for the activity_ticket_msg layout's views: a back ImageView, a title, count
 * TextViews, a SwipeRefreshLayout wrapping a RecyclerView, a CircleProgressBar and a platform
 * ProgressBar. The layout declares no variables, so this class has no setters or getters beyond
 * the view fields. The static factories either add DataBindingUtil's default component or take a
 * caller-supplied one. They then call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ticket_msg, and the runtime returns the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.view.CircleProgressBar;

/**
 * Binding for the activity_ticket_msg layout: its views.
 */
public abstract class ActivityTicketMsgBinding extends ViewDataBinding {
  /**
   * All view fields are final and are set once in the constructor.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goTicket;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView numPro;

  @NonNull
  public final TextView numTicket;

  /**
   * proCus and proUser are different widget types: one is the project's CircleProgressBar and the
   * other is android.widget.ProgressBar. Code updating progress must use the API of each.
   */
  @NonNull
  public final CircleProgressBar proCus;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final TextView titleView;

  /**
   * The views must arrive in this parameter order. The subclass maps layout slots onto it, and
   * those slots are not in the same order.
   */
  protected ActivityTicketMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView goTicket, SwipeRefreshLayout homeRefresh, RecyclerView homeRv,
      TextView numPro, TextView numTicket, CircleProgressBar proCus, ProgressBar proUser,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.goTicket = goTicket;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.numPro = numPro;
    this.numTicket = numTicket;
    this.proCus = proCus;
    this.proUser = proUser;
    this.titleView = titleView;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the tree is added to root
   * or whether root only supplies layout params.
   */
  @NonNull
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, so the result always binds
    // activity_ticket_msg.
    return ViewDataBinding.<ActivityTicketMsgBinding>inflateInternal(inflater, R.layout.activity_ticket_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params for the root element are not built until the
    // caller adds the view.
    return ViewDataBinding.<ActivityTicketMsgBinding>inflateInternal(inflater, R.layout.activity_ticket_msg, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_ticket_msg.
   */
  public static ActivityTicketMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivityTicketMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (ActivityTicketMsgBinding)bind(component, view, R.layout.activity_ticket_msg);
  }
}
