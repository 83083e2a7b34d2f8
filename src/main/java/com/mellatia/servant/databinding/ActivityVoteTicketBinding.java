/*
 * Holds typed references to the ten views of the activity_vote_ticket layout: four TextViews, an
 * EditText, a ProgressBar, three ImageViews and one more TextView. It has no @Bindable variables,
 * so it only exposes views and does not push data into them. Every inflate overload without a
 * component fills in DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.activity_vote_ticket. bind wraps an existing view using the same layout id.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public abstract class ActivityVoteTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView noStr;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView sendCircle;

  @NonNull
  public final EditText sendTxt;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView yes;

  @NonNull
  public final TextView yesStr;

  /**
   * A subclass passes the views in this exact parameter order, so changing the order here means
   * changing every caller. _localFieldCount is handed on unchanged to the base class.
   */
  protected ActivityVoteTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView no, TextView noStr, ProgressBar proBar, TextView sendCircle,
      EditText sendTxt, TextView titleOne, TextView txt, ImageView yes, TextView yesStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.no = no;
    this.noStr = noStr;
    this.proBar = proBar;
    this.sendCircle = sendCircle;
    this.sendTxt = sendTxt;
    this.titleOne = titleOne;
    this.txt = txt;
    this.yes = yes;
    this.yesStr = yesStr;
  }

  @NonNull
  public static ActivityVoteTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged, and may be null.
    return ViewDataBinding.<ActivityVoteTicketBinding>inflateInternal(inflater, R.layout.activity_vote_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent and with attach set to false leaves the caller to add the
    // returned root view to a container.
    return ViewDataBinding.<ActivityVoteTicketBinding>inflateInternal(inflater, R.layout.activity_vote_ticket, null, false, component);
  }

  public static ActivityVoteTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoteTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityVoteTicketBinding)bind(component, view, R.layout.activity_vote_ticket);
  }
}
