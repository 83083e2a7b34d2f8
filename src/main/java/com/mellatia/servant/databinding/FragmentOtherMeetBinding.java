/*
 * Keeps typed handles to the three views of the fragment_other_meet layout: a RecyclerView, a
 * SwipeRefreshLayout and a ProgressBar. With no bindable variables, it serves purely as a view
 * holder. inflate creates the tree from the layout and bind wraps one that already exists. Each
 * shorter overload adds DataBindingUtil's default component and forwards, so every route ends in
 * inflateInternal or bind with the fragment_other_meet id.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;

public abstract class FragmentOtherMeetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetRv;

  @NonNull
  public final SwipeRefreshLayout proRefresh;

  @NonNull
  public final ProgressBar proUser;

  /**
   * Each view is kept in a final field, so the references cannot change after construction.
   */
  protected FragmentOtherMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView meetRv, SwipeRefreshLayout proRefresh, ProgressBar proUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetRv = meetRv;
    this.proRefresh = proRefresh;
    this.proUser = proUser;
  }

  @NonNull
  public static FragmentOtherMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the inflated tree. If it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOtherMeetBinding>inflateInternal(inflater, R.layout.fragment_other_meet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are dropped and the caller must attach
    // the view.
    return ViewDataBinding.<FragmentOtherMeetBinding>inflateInternal(inflater, R.layout.fragment_other_meet, null, false, component);
  }

  public static FragmentOtherMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated fragment_other_meet tree.
    return (FragmentOtherMeetBinding)bind(component, view, R.layout.fragment_other_meet);
  }
}
