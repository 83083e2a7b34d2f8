/*
 * Exposes the views of the send-new-ticket layout as typed final fields, and offers static entry
 * points that inflate that layout or wrap a root view that is already inflated. The plain inflate
 * and bind overloads supply the process-wide default binding component and pass it to the
 * overloads that take a component. Those overloads hand the layout id to the data binding base
 * class, which builds the concrete subclass. That subclass fills every field once through the
 * protected constructor.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;

public abstract class ActivitySendNewTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView sendCircle;

  @NonNull
  public final EditText sendTxt;

  @NonNull
  public final RecyclerView targetRv;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView txt;

  /**
   * The base constructor takes the binding component, the root view and the count of observed
   * fields. Each view argument is stored in the field of the same name, so the fields do not
   * change after construction.
   */
  protected ActivitySendNewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ProgressBar proBar, TextView sendCircle, EditText sendTxt,
      RecyclerView targetRv, TextView titleOne, TextView titleTwo, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.proBar = proBar;
    this.sendCircle = sendCircle;
    this.sendTxt = sendTxt;
    this.targetRv = targetRv;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.txt = txt;
  }

  @NonNull
  public static ActivitySendNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root view. With attachToRoot set
    // to true, the inflated views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySendNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendNewTicketBinding>inflateInternal(inflater, R.layout.activity_send_new_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends in inflateInternal with a null parent and attachToRoot set to false, so the caller
    // must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @NonNull
  @Deprecated
  public static ActivitySendNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendNewTicketBinding>inflateInternal(inflater, R.layout.activity_send_new_ticket, null, false, component);
  }

  public static ActivitySendNewTicketBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_send_new_ticket layout, because the
    // overload below casts the result for that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   * This method is not meant to be called from client code.
   */
  @Deprecated
  public static ActivitySendNewTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySendNewTicketBinding)bind(component, view, R.layout.activity_send_new_ticket);
  }
}
