/*
 * Holds typed references to the three views of the invitation_tag_act layout: a plain View used as
 * a toolbar, a SwipeRefreshLayout and a RecyclerView. A subclass supplies them once through the
 * protected constructor. The static inflate and bind methods create a binding, or attach one to an
 * existing view, through ViewDataBinding with the default component unless one is given. No
 * bindable variables are declared, so callers use the views directly.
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

public abstract class InvitationTagActBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything beyond the basic View methods.
   */
  @NonNull
  public final View commonToolbar;

  @NonNull
  public final SwipeRefreshLayout res;

  @NonNull
  public final RecyclerView tagRv;

  protected InvitationTagActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbar, SwipeRefreshLayout res, RecyclerView tagRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.res = res;
    this.tagRv = tagRv;
  }

  @NonNull
  public static InvitationTagActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvitationTagActBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationTagActBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, passing this layout resource to
    // inflateInternal.
    return ViewDataBinding.<InvitationTagActBinding>inflateInternal(inflater, R.layout.invitation_tag_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvitationTagActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvitationTagActBinding>inflateInternal(inflater, R.layout.invitation_tag_act, null, false, component);
  }

  public static InvitationTagActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationTagActBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from invitation_tag_act, and the result is cast to this
    // type.
    return (InvitationTagActBinding)bind(component, view, R.layout.invitation_tag_act);
  }
}
