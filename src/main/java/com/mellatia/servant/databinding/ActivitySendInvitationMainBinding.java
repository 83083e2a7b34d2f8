/*
 * Gives typed access to the send-invitation screen's layout: eleven non-null view references,
 * including the cin ConstraintLayout and the startTime LinearLayout, plus a bindable
 * DMInvitationMeetViewModel slot. Every static inflate and bind factory routes to ViewDataBinding
 * with R.layout.activity_send_invitation_main. A subclass that implements setCircleVM is what
 * callers receive.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel;

public abstract class ActivitySendInvitationMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumTips;

  @NonNull
  public final ConstraintLayout cin;

  @NonNull
  public final View commonToolbar;

  @NonNull
  public final RecyclerView intyperv;

  @NonNull
  public final LinearLayout locLov;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView sendCircle;

  @NonNull
  public final EditText sendTxt;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final RecyclerView themeRv;

  @NonNull
  public final RecyclerView userPhotoAlbum;

  @Bindable
  protected DMInvitationMeetViewModel mCircleVM;

  /**
   * Receives views already located by the subclass. _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected ActivitySendInvitationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albumTips, ConstraintLayout cin, View commonToolbar,
      RecyclerView intyperv, LinearLayout locLov, ProgressBar proBar, TextView sendCircle,
      EditText sendTxt, LinearLayout startTime, RecyclerView themeRv, RecyclerView userPhotoAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTips = albumTips;
    this.cin = cin;
    this.commonToolbar = commonToolbar;
    this.intyperv = intyperv;
    this.locLov = locLov;
    this.proBar = proBar;
    this.sendCircle = sendCircle;
    this.sendTxt = sendTxt;
    this.startTime = startTime;
    this.themeRv = themeRv;
    this.userPhotoAlbum = userPhotoAlbum;
  }

  /**
   * Null is accepted. Implementations store the model, mark it dirty and schedule a rebind rather
   * than touching views directly.
   */
  public abstract void setCircleVM(@Nullable DMInvitationMeetViewModel circleVM);

  @Nullable
  public DMInvitationMeetViewModel getCircleVM() {
    return mCircleVM;
  }

  @NonNull
  public static ActivitySendInvitationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Whether the new root is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendInvitationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendInvitationMainBinding>inflateInternal(inflater, R.layout.activity_send_invitation_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendInvitationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendInvitationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivitySendInvitationMainBinding>inflateInternal(inflater, R.layout.activity_send_invitation_main, null, false, component);
  }

  public static ActivitySendInvitationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendInvitationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the lookup for this
    // layout id yielding this binding type.
    return (ActivitySendInvitationMainBinding)bind(component, view, R.layout.activity_send_invitation_main);
  }
}
