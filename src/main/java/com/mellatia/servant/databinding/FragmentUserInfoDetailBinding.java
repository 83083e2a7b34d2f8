/*
 * Gives typed access to the album RecyclerView of the fragment_user_info_detail layout, plus one
 * bindable MEAlbumViewModel. The model is written through the abstract setAlbumVM and read back by
 * getAlbumVM, which returns the stored field. Every static inflate and bind overload ends in
 * inflateInternal or bind with the fragment_user_info_detail layout id; the shorter forms add
 * DataBindingUtil's default component first.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.MEAlbumViewModel;

public abstract class FragmentUserInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userAlbum;

  @Bindable
  protected MEAlbumViewModel mAlbumVM;

  /**
   * The one view is stored in a final field, so it stays fixed for the life of this binding.
   */
  protected FragmentUserInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView userAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAlbum = userAlbum;
  }

  /**
   * Abstract, so the subclass controls what a new album model does to the views. Callers should
   * use it rather than assign mAlbumVM directly.
   */
  public abstract void setAlbumVM(@Nullable MEAlbumViewModel albumVM);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public MEAlbumViewModel getAlbumVM() {
    return mAlbumVM;
  }

  @NonNull
  public static FragmentUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the tree. With false, root only provides layout
    // params.
    return ViewDataBinding.<FragmentUserInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_user_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The XML root layout params are dropped because there is no parent, and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentUserInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_user_info_detail, null, false, component);
  }

  public static FragmentUserInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated fragment_user_info_detail tree, because the result is
    // cast to this type.
    return (FragmentUserInfoDetailBinding)bind(component, view, R.layout.fragment_user_info_detail);
  }
}
