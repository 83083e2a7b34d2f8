/*
 * Declares the list-row binding for item_browser_user: five typed views and one bindable
 * BrowserWoman, which getBrowser reads back. The row's item is set through the abstract
 * setBrowser. The implementation records the item and schedules a rebind that fills the views from
 * it. The static inflate overloads and bind create the binding from the layout resource or from an
 * existing view, using the default component when none is given.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.bean.BrowserWoman;

public abstract class ItemBrowserUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected so the implementation can write it in setBrowser. While it is null, a rebind shows
   * an empty name and an age of 0.
   */
  @Bindable
  protected BrowserWoman mBrowser;

  protected ItemBrowserUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserIcon, TextView tvAge, TextView tvInv, TextView tvNext, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvAge = tvAge;
    this.tvInv = tvInv;
    this.tvNext = tvNext;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the item, sets its dirty bit and requests a rebind, so the views
   * change on the next binding pass, not at once.
   */
  public abstract void setBrowser(@Nullable BrowserWoman browser);

  @Nullable
  public BrowserWoman getBrowser() {
    // Returns the item last passed to setBrowser, or null before any call.
    return mBrowser;
  }

  @NonNull
  public static ItemBrowserUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowserUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // For RecyclerView rows, pass the parent and attachToRoot false so the row gets the parent's
    // layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowserUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowserUserBinding>inflateInternal(inflater, R.layout.item_browser_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBrowserUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowserUserBinding>inflateInternal(inflater, R.layout.item_browser_user, null, false, component);
  }

  public static ItemBrowserUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowserUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class for the view, and the result is cast to
    // this type.
    return (ItemBrowserUserBinding)bind(component, view, R.layout.item_browser_user);
  }
}
