/*
 * Gives typed, non-null access to five views of the fragment_home_new_circle layout: a
 * RecyclerView, a TextView, a SwipeRefreshLayout, a ProgressBar and an ImageView. Every static
 * factory ends in ViewDataBinding, which either inflates that layout or attaches to a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHomeNewCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetRv;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final SwipeRefreshLayout proRefresh;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final ImageView sendGo;

  /**
   * Each view reference is stored once in a final field, so callers get the same view objects for
   * the binding's whole life. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field slots from it.
   */
  protected FragmentHomeNewCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView meetRv, TextView menuTitle, SwipeRefreshLayout proRefresh,
      ProgressBar proUser, ImageView sendGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetRv = meetRv;
    this.menuTitle = menuTitle;
    this.proRefresh = proRefresh;
    this.proUser = proUser;
    this.sendGo = sendGo;
  }

  @NonNull
  public static FragmentHomeNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewCircleBinding>inflateInternal(inflater, R.layout.fragment_home_new_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's top view gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentHomeNewCircleBinding>inflateInternal(inflater, R.layout.fragment_home_new_circle, null, false, component);
  }

  public static FragmentHomeNewCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it. The view passed in is
    // expected to be the top of fragment_home_new_circle.
    return (FragmentHomeNewCircleBinding)bind(component, view, R.layout.fragment_home_new_circle);
  }
}
