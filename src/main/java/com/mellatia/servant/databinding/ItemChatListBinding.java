/*
 * Declares the chat-list row binding for item_chat_list: thirteen typed views set once in the
 * protected constructor, plus one bindable ChatUserInfo. The row's data is set through the
 * abstract setChatUserInfo, and getChatUserInfo returns whatever mChatUserInfo last held. Among
 * the views are a SwipeMenuLayout (swipe) and a delete text view (tvDelete). The static inflate
 * and bind methods make the binding from the layout resource or from an existing view, using the
 * default DataBindingComponent unless one is given.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.data.db.ChatUserInfo;
import com.mellatia.servant.ui.view.SwipeMenuLayout;

public abstract class ItemChatListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRealUser;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout usP;

  @NonNull
  public final TextView userAge;

  /**
   * Null until setChatUserInfo stores a value, and getChatUserInfo returns it as it is.
   */
  @Bindable
  protected ChatUserInfo mChatUserInfo;

  /**
   * Parameters follow field order, and each one is assigned exactly once. Adding or removing a
   * view in the layout changes this signature and the subclass's call.
   */
  protected ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivHeader, ImageView ivRealUser, ImageView ivVip,
      ImageView sexIcon, SwipeMenuLayout swipe, TextView tvDelete, TextView tvLastMsg, TextView tvName,
      TextView tvNew, TextView tvTime, LinearLayout usP, TextView userAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivHeader = ivHeader;
    this.ivRealUser = ivRealUser;
    this.ivVip = ivVip;
    this.sexIcon = sexIcon;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvLastMsg = tvLastMsg;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
    this.usP = usP;
    this.userAge = userAge;
  }

  /**
   * Subclasses store the value in mChatUserInfo and decide which views refresh. Callers should use
   * this method rather than writing the field.
   */
  public abstract void setChatUserInfo(@Nullable ChatUserInfo chatUserInfo);

  @Nullable
  public ChatUserInfo getChatUserInfo() {
    return mChatUserInfo;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this layout resource.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, null, false, component);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from item_chat_list without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the result is cast to this type.
    return (ItemChatListBinding)bind(component, view, R.layout.item_chat_list);
  }
}
