/*
 * Declares the typed binding for the item_new_contact layout. It holds seven public view fields
 * set once in the constructor, plus the bound ContactItemBean. Static factories either inflate the
 * layout or bind an existing view. The abstract setContact is implemented by the subclass, which
 * turns the contact's user data into view state.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.entity.ContactItemBean;

public abstract class ItemNewContactBinding extends ViewDataBinding {
  /**
   * Non-null view references fixed at construction; the subclass binds values into some of them,
   * and the rest are exposed for callers to use directly.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView gotoChat;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRealUser;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView userMsg;

  /**
   * Holds the last value passed to setContact, read back unchanged by getContact.
   */
  @Bindable
  protected ContactItemBean mContact;

  /**
   * The parameter order here must match the order in which the subclass passes its array slots.
   */
  protected ItemNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, TextView gotoChat, ImageView ivHeader, ImageView ivRealUser,
      ImageView ivVip, TextView tvName, TextView userMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.gotoChat = gotoChat;
    this.ivHeader = ivHeader;
    this.ivRealUser = ivRealUser;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.userMsg = userMsg;
  }

  public abstract void setContact(@Nullable ContactItemBean contact);

  @Nullable
  public ContactItemBean getContact() {
    return mContact;
  }

  /**
   * Inflates with the default component; attachToRoot controls whether root receives the view.
   */
  @NonNull
  public static ItemNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewContactBinding>inflateInternal(inflater, R.layout.item_new_contact, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached.
   */
  @NonNull
  public static ItemNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewContactBinding>inflateInternal(inflater, R.layout.item_new_contact, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of an item_new_contact layout.
   */
  public static ItemNewContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewContactBinding)bind(component, view, R.layout.item_new_contact);
  }
}
