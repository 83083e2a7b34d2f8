/*
 * Binding class for the activity_report layout that holds typed references to its views and offers
 * static inflate and bind factories. These factories either inflate R.layout.activity_report or
 * attach to a view tree that is already inflated. Each view field is assigned once in the
 * constructor and is final. The view model sits in mReportViewModel, and its setter is left to a
 * concrete subclass. The shorter factory overloads pass DataBindingUtil's default component to the
 * overloads that take a component.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.APPReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final View bgInput;

  @NonNull
  public final View commonToolbar;

  @NonNull
  public final ImageView fiveCheck;

  @NonNull
  public final TextView fiveCstr;

  @NonNull
  public final ImageView fourCheck;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Button mkBtnSubmit;

  @NonNull
  public final EditText mkEtReason;

  @NonNull
  public final ImageView mkIvAdd;

  @NonNull
  public final ImageView mkIvReport;

  @NonNull
  public final ImageView oneCheck;

  @NonNull
  public final TextView oneCstr;

  @NonNull
  public final TextView senvenCstr;

  @NonNull
  public final ImageView seventCheck;

  @NonNull
  public final ImageView sixCheck;

  @NonNull
  public final ImageView threeCheck;

  @NonNull
  public final TextView threeCstr;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final ImageView twoCheck;

  @Bindable
  protected APPReportViewModel mReportViewModel;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgInput, View commonToolbar, ImageView fiveCheck, TextView fiveCstr, ImageView fourCheck,
      Guideline glEnd, Guideline glLeft, Button mkBtnSubmit, EditText mkEtReason, ImageView mkIvAdd,
      ImageView mkIvReport, ImageView oneCheck, TextView oneCstr, TextView senvenCstr,
      ImageView seventCheck, ImageView sixCheck, ImageView threeCheck, TextView threeCstr,
      TextView titleOne, TextView tvReasonDesc, ImageView twoCheck) {
    // The binding component, root view and local field count go to ViewDataBinding first. After
    // that, each view argument is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgInput = bgInput;
    this.commonToolbar = commonToolbar;
    this.fiveCheck = fiveCheck;
    this.fiveCstr = fiveCstr;
    this.fourCheck = fourCheck;
    this.glEnd = glEnd;
    this.glLeft = glLeft;
    this.mkBtnSubmit = mkBtnSubmit;
    this.mkEtReason = mkEtReason;
    this.mkIvAdd = mkIvAdd;
    this.mkIvReport = mkIvReport;
    this.oneCheck = oneCheck;
    this.oneCstr = oneCstr;
    this.senvenCstr = senvenCstr;
    this.seventCheck = seventCheck;
    this.sixCheck = sixCheck;
    this.threeCheck = threeCheck;
    this.threeCstr = threeCstr;
    this.titleOne = titleOne;
    this.tvReasonDesc = tvReasonDesc;
    this.twoCheck = twoCheck;
  }

  /**
   * A concrete subclass supplies the implementation, since this class is abstract.
   */
  public abstract void setReportViewModel(@Nullable APPReportViewModel reportViewModel);

  @Nullable
  public APPReportViewModel getReportViewModel() {
    // Returns null if no view model has been set yet.
    return mReportViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report into root only when attachToRoot is true. The result is returned
    // typed as this binding.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated view stays unattached. The
    // caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from activity_report and wraps it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id. The cast relies on the view having come from
    // activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
