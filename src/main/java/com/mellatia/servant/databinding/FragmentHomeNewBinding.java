/*
 * Holds typed references to thirteen views of the fragment_home_new layout, filled once by a
 * subclass constructor, and offers the factories that produce an instance. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, either against a parent container or
 * standalone. bind instead wraps a view tree that was already inflated from that layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so callers normally use the short forms.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatia.servant.R;

/**
 * Binding for the fragment_home_new layout: its views.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout detectDown;

  @NonNull
  public final ImageView globleView;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ProgressBar proUser;

  @NonNull
  public final ImageView sendGo;

  @NonNull
  public final LinearLayout sexSearch;

  @NonNull
  public final TextView sexSelect;

  @NonNull
  public final TextView tis;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView womanCity;

  @NonNull
  public final LinearLayout womanSearch;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
   * pass each cast view in exactly that position. _localFieldCount goes to ViewDataBinding for its
   * observable-field tracking.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout detectDown, ImageView globleView,
      SwipeRefreshLayout homeRefresh, RecyclerView homeRv, ProgressBar proUser, ImageView sendGo,
      LinearLayout sexSearch, TextView sexSelect, TextView tis, TextView titleOne,
      TextView womanCity, LinearLayout womanSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.detectDown = detectDown;
    this.globleView = globleView;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.proUser = proUser;
    this.sendGo = sendGo;
    this.sexSearch = sexSearch;
    this.sexSelect = sexSelect;
    this.tis = tis;
    this.titleOne = titleOne;
    this.womanCity = womanCity;
    this.womanSearch = womanSearch;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; with true it becomes a child of root.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from fragment_home_new.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
