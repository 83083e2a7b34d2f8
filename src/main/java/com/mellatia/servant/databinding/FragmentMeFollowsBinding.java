/*
 * Holds typed references to the two views of the fragment_me_follows layout, a RecyclerView and a
 * SwipeRefreshLayout, so callers reach them without looking them up by id. The static inflate
 * methods build a new view tree from that layout, while bind wraps a tree that already exists.
 * Each shorter overload adds DataBindingUtil's default component and forwards to a longer one, so
 * every path ends in inflateInternal or bind with this layout id.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;

public abstract class FragmentMeFollowsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetRv;

  @NonNull
  public final SwipeRefreshLayout proRefresh;

  /**
   * The subclass passes in the views it found in the tree, and they are stored unchanged. Because
   * the fields are final, they stay the same for the life of this binding.
   */
  protected FragmentMeFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView meetRv, SwipeRefreshLayout proRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetRv = meetRv;
    this.proRefresh = proRefresh;
  }

  @NonNull
  public static FragmentMeFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that never chose a binding component get the app-wide default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeFollowsBinding>inflateInternal(inflater, R.layout.fragment_me_follows, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not applied and the view is
    // returned unattached; the caller adds it to a parent.
    return ViewDataBinding.<FragmentMeFollowsBinding>inflateInternal(inflater, R.layout.fragment_me_follows, null, false, component);
  }

  public static FragmentMeFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of an inflated fragment_me_follows tree.
    return (FragmentMeFollowsBinding)bind(component, view, R.layout.fragment_me_follows);
  }
}
