/*
 * Holds typed references to the views of the activity_verify_door_money layout and a bindable
 * GoldViewModel, and provides static factories that inflate that layout or attach to an existing
 * view. Subclasses supply setWaitVerifyViewModel. The factories without a component argument
 * delegate to the deprecated ones using DataBindingUtil's default component, and those reach the
 * base class's inflateInternal or bind with the layout id.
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
import com.mellatia.servant.viewmodel.GoldViewModel;

@SuppressWarnings("unused")
public abstract class ActivityVerifyDoorMoneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView hhelps;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mkTvPay;
    @NonNull
    public final ImageView mkTvWomanNumber;
    @NonNull
    public final ImageView oneLo;
    @NonNull
    public final ImageView skkf;
    @NonNull
    public final ImageView tvDesc;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvHelpTwo;
    @NonNull
    public final TextView tvWhyPay;
    /**
     * Set only through the subclass's setter; getWaitVerifyViewModel returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected GoldViewModel mWaitVerifyViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view references
     * are assigned once here and never change afterwards.
     */
    protected ActivityVerifyDoorMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, TextView hhelps, ImageView ivBg, TextView mTitle, TextView mkTvPay,
        ImageView mkTvWomanNumber, ImageView oneLo, ImageView skkf, ImageView tvDesc,
        TextView tvHelp, TextView tvHelpTwo, TextView tvWhyPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.hhelps = hhelps;
        this.ivBg = ivBg;
        this.mTitle = mTitle;
        this.mkTvPay = mkTvPay;
        this.mkTvWomanNumber = mkTvWomanNumber;
        this.oneLo = oneLo;
        this.skkf = skkf;
        this.tvDesc = tvDesc;
        this.tvHelp = tvHelp;
        this.tvHelpTwo = tvHelpTwo;
        this.tvWhyPay = tvWhyPay;
    }

    public abstract void setWaitVerifyViewModel(@Nullable GoldViewModel waitVerifyViewModel);

    @Nullable
    public GoldViewModel getWaitVerifyViewModel() {
        return mWaitVerifyViewModel;
    }

    @NonNull
    public static ActivityVerifyDoorMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyDoorMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyDoorMoneyBinding>inflateInternal(inflater, R.layout.activity_verify_door_money, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyDoorMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyDoorMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityVerifyDoorMoneyBinding>inflateInternal(inflater, R.layout.activity_verify_door_money, null, false, component);
    }

    public static ActivityVerifyDoorMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyDoorMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_verify_door_money layout, since
        // bind picks the binding class from the layout id.
        return (ActivityVerifyDoorMoneyBinding)bind(component, view, R.layout.activity_verify_door_money);
    }
}
