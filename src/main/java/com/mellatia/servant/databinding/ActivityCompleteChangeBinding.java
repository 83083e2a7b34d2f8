/*
 * Abstract binding for the activity_complete_change layout, giving typed, non-null access to
 * twelve views: titles, a text input, two RecyclerViews, a progress bar and back and send
 * controls. Static inflate overloads create the layout, and bind overloads wrap an existing view;
 * each produces the subclass generated for this layout. The overloads without a component fill in
 * DataBindingUtil's default component.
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

public abstract class ActivityCompleteChangeBinding extends ViewDataBinding {

    @NonNull
    public final TextView albumTips;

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
    public final TextView titleFour;

    @NonNull
    public final TextView titleOne;

    @NonNull
    public final TextView titleThree;

    @NonNull
    public final TextView titleTwo;

    @NonNull
    public final TextView txt;

    @NonNull
    public final RecyclerView userPhotoAlbum;

    /**
     * Fields are assigned from the subclass's cast lookups in parameter-list order, so adding a
     * view means changing both this signature and the subclass's call.
     */
    protected ActivityCompleteChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albumTips, ImageView back, ProgressBar proBar,
      TextView sendCircle, EditText sendTxt, RecyclerView targetRv, TextView titleFour,
      TextView titleOne, TextView titleThree, TextView titleTwo, TextView txt,
      RecyclerView userPhotoAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumTips = albumTips;
        this.back = back;
        this.proBar = proBar;
        this.sendCircle = sendCircle;
        this.sendTxt = sendTxt;
        this.targetRv = targetRv;
        this.titleFour = titleFour;
        this.titleOne = titleOne;
        this.titleThree = titleThree;
        this.titleTwo = titleTwo;
        this.txt = txt;
        this.userPhotoAlbum = userPhotoAlbum;
    }

    /**
     * Attaches the result to root when attachToRoot is true; otherwise root only guides the layout
     * parameters.
     */
    @NonNull
    public static ActivityCompleteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteChangeBinding>inflateInternal(inflater, R.layout.activity_complete_change, root, attachToRoot, component);
    }

    /**
     * Creates a layout with no parent; the caller must place getRoot() into the UI itself.
     */
    @NonNull
    public static ActivityCompleteChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteChangeBinding>inflateInternal(inflater, R.layout.activity_complete_change, null, false, component);
    }

    /**
     * Wraps an already inflated view of activity_complete_change without inflating it again.
     */
    public static ActivityCompleteChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompleteChangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompleteChangeBinding)bind(component, view, R.layout.activity_complete_change);
    }
}
