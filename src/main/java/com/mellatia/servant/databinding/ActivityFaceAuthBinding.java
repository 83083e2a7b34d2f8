/*
 * Declares the typed view holder for the face-auth layout. It keeps six views from
 * R.layout.activity_face_auth as final fields, plus one bindable CheckFaceAuthViewModel slot whose
 * setter a subclass supplies. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds or wraps the view tree and returns the matching binding. Overloads
 * without a component use DataBindingUtil's default component.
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
import com.mellatia.servant.viewmodel.CheckFaceAuthViewModel;

public abstract class ActivityFaceAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final View commonToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView laterAuth;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelOne;

  /**
   * Held here but written only through a subclass's setFaceAuthViewModel, so the getter returns
   * null until a view model has been set.
   */
  @Bindable
  protected CheckFaceAuthViewModel mFaceAuthViewModel;

  /**
   * The views arrive already looked up by the subclass, in this positional order. _localFieldCount
   * tells the base class how many observable sources it tracks.
   */
  protected ActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, View commonToolbar, ImageView ivIcon, TextView laterAuth, TextView tvLabel,
      TextView tvLabelOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.commonToolbar = commonToolbar;
    this.ivIcon = ivIcon;
    this.laterAuth = laterAuth;
    this.tvLabel = tvLabel;
    this.tvLabelOne = tvLabelOne;
  }

  public abstract void setFaceAuthViewModel(@Nullable CheckFaceAuthViewModel FaceAuthViewModel);

  @Nullable
  public CheckFaceAuthViewModel getFaceAuthViewModel() {
    return mFaceAuthViewModel;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied and the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, null, false, component);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, root, attachToRoot, component);
  }

  public static ActivityFaceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_face_auth instead of inflating a new one.
    return (ActivityFaceAuthBinding)bind(component, view, R.layout.activity_face_auth);
  }
}
