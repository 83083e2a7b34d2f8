/*
 * Holds typed references to three views of the fragment_other_user_info_detail layout, along with
 * two bindable variables: an MEAlbumViewModel and an OtherUserInfoViewModel. The variables are
 * written through the abstract setters and read back through plain getters.
 * FragmentOtherUserInfoDetailBindingImpl implements the setters: setting the user-info model
 * triggers a rebind of the chat button text, while the album model is only stored. Inflate and
 * bind overloads reduce to inflateInternal or bind with this layout id.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MEAlbumViewModel;
import com.mellatia.servant.viewmodel.OtherUserInfoViewModel;

public abstract class FragmentOtherUserInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnS;

  @NonNull
  public final TextView mkChatBtn;

  @NonNull
  public final RecyclerView userAlbum;

  /**
   * Set by setAlbumVM and read by getAlbumVM. Storing a value here does not by itself change any
   * view.
   */
  @Bindable
  protected MEAlbumViewModel mAlbumVM;

  /**
   * Its otherUserInfoBean LiveData supplies the sex value that the subclass turns into the chat
   * button text.
   */
  @Bindable
  protected OtherUserInfoViewModel mUserInfoModel;

  /**
   * The views are assigned by position. _localFieldCount is 1 in the subclass, matching its one
   * observed LiveData.
   */
  protected FragmentOtherUserInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnS, TextView mkChatBtn, RecyclerView userAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnS = btnS;
    this.mkChatBtn = mkChatBtn;
    this.userAlbum = userAlbum;
  }

  public abstract void setAlbumVM(@Nullable MEAlbumViewModel albumVM);

  /**
   * The implementing class stores the model, marks it dirty, notifies property 26 and requests a
   * rebind.
   */
  public abstract void setUserInfoModel(@Nullable OtherUserInfoViewModel userInfoModel);

  @Nullable
  public MEAlbumViewModel getAlbumVM() {
    return mAlbumVM;
  }

  @Nullable
  public OtherUserInfoViewModel getUserInfoModel() {
    return mUserInfoModel;
  }

  @NonNull
  public static FragmentOtherUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentOtherUserInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_other_user_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_other_user_info_detail, null, false, component);
  }

  public static FragmentOtherUserInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_other_user_info_detail tree, because of
    // the cast.
    return (FragmentOtherUserInfoDetailBinding)bind(component, view, R.layout.fragment_other_user_info_detail);
  }
}
