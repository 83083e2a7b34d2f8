/*
 * Abstract binding for the fragment_home_meet_new layout that exposes its RecyclerView and
 * SwipeRefreshLayout as final fields. The static inflate and bind overloads build the binding from
 * the layout resource or from an existing view, and the concrete subclass provides the views
 * through the constructor.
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

public abstract class FragmentHomeMeetNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetRv;

  @NonNull
  public final SwipeRefreshLayout proRefresh;

  /**
   * The subclass passes the views it located in this order; the fields are assigned once and stay
   * fixed afterward.
   */
  protected FragmentHomeMeetNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView meetRv, SwipeRefreshLayout proRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetRv = meetRv;
    this.proRefresh = proRefresh;
  }

  @NonNull
  public static FragmentHomeMeetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the component-taking overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMeetNewBinding>inflateInternal(inflater, R.layout.fragment_home_meet_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMeetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must place the returned
    // root view in a hierarchy.
    return ViewDataBinding.<FragmentHomeMeetNewBinding>inflateInternal(inflater, R.layout.fragment_home_meet_new, null, false, component);
  }

  public static FragmentHomeMeetNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMeetNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view passed in is expected to be the root of a
    // fragment_home_meet_new layout.
    return (FragmentHomeMeetNewBinding)bind(component, view, R.layout.fragment_home_meet_new);
  }
}
