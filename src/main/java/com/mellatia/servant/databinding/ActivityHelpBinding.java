/*
 * Declares the typed view holder for the help layout. It keeps twelve views from
 * R.layout.activity_help as final fields, plus one bindable APPHelpViewModel slot whose setter a
 * subclass supplies. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates or wraps the view tree and returns this binding type. Overloads lacking a
 * component fall back to DataBindingUtil's default one.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.APPHelpViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bkMe;

  @NonNull
  public final TextView cService;

  @NonNull
  public final TextView dssd;

  @NonNull
  public final TextView errmail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView imgSe;

  @NonNull
  public final View inputBg;

  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final EditText tvArea;

  @NonNull
  public final TextView tvBtn;

  /**
   * Written only by a subclass's setHelpViewModel, so getHelpViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected APPHelpViewModel mHelpViewModel;

  /**
   * Receives views the subclass has already looked up. Arguments are positional, so their order
   * must match the casts in that subclass's constructor.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bkMe, TextView cService, TextView dssd, TextView errmail, EditText etPhoneNumber,
      TextView imgSe, View inputBg, ShapeableImageView iv1, ShapeableImageView iv2,
      ShapeableImageView iv3, EditText tvArea, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkMe = bkMe;
    this.cService = cService;
    this.dssd = dssd;
    this.errmail = errmail;
    this.etPhoneNumber = etPhoneNumber;
    this.imgSe = imgSe;
    this.inputBg = inputBg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvArea = tvArea;
    this.tvBtn = tvBtn;
  }

  /**
   * Accepts null; a subclass stores the value in mHelpViewModel.
   */
  public abstract void setHelpViewModel(@Nullable APPHelpViewModel HelpViewModel);

  @Nullable
  public APPHelpViewModel getHelpViewModel() {
    return mHelpViewModel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, delegating to the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params from a container are not applied and
    // the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the binding is returned in both cases.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_help rather than inflating anew.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
