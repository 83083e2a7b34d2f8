/*
 * Exposes the views of the splash authorization login layout as typed final fields. These include
 * a LottieAnimationView, a login button, a privacy checkbox and several text views. The class also
 * provides static entry points to inflate that layout or wrap an existing root. The plain
 * overloads supply the process-wide default binding component and delegate to the component-taking
 * overloads, which pass this layout's id to the data binding base class. That base class creates
 * the concrete subclass, whose constructor fills each field once.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellatia.servant.R;

public abstract class ActivitySplashAuthLoginsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView empTeam;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CardView logoA;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final TextView otherLoginTexview;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyTextview;

  @NonNull
  public final TextView sloganTextview;

  /**
   * Each parameter is stored in the field of the same name. This parameter order is the order in
   * which the concrete subclass must pass its mapped views.
   */
  protected ActivitySplashAuthLoginsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView empTeam, Button loginButton, CardView logoA,
      ImageView logoImageview, TextView numberTextview, TextView otherLoginTexview,
      CheckBox privacyCheckbox, TextView privacyTextview, TextView sloganTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empTeam = empTeam;
    this.loginButton = loginButton;
    this.logoA = logoA;
    this.logoImageview = logoImageview;
    this.numberTextview = numberTextview;
    this.otherLoginTexview = otherLoginTexview;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyTextview = privacyTextview;
    this.sloganTextview = sloganTextview;
  }

  @NonNull
  public static ActivitySplashAuthLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters for the inflated root view. With attachToRoot set
    // to true, the views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashAuthLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAuthLoginsBinding>inflateInternal(inflater, R.layout.activity_splash_auth_logins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAuthLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends in inflateInternal with no parent and attachToRoot set to false, so the caller
    // attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashAuthLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAuthLoginsBinding>inflateInternal(inflater, R.layout.activity_splash_auth_logins, null, false, component);
  }

  public static ActivitySplashAuthLoginsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_splash_auth_logins layout, because the
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivitySplashAuthLoginsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySplashAuthLoginsBinding)bind(component, view, R.layout.activity_splash_auth_logins);
  }
}
