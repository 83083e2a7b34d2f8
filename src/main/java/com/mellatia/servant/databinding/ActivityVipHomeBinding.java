/*
 * Holds typed references to the views of the activity_vip_home layout, including a RecyclerView
 * grid, plus a bindable VipDescViewModel exposed as VM. Subclasses implement setVM. The static
 * inflate and bind methods all reach ViewDataBinding with the activity_vip_home layout id, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.VipDescViewModel;

@SuppressWarnings("unused")
public abstract class ActivityVipHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backM;
    @NonNull
    public final LinearLayout hyXy;
    @NonNull
    public final ImageView mDes;
    @NonNull
    public final ImageView mmBg;
    @NonNull
    public final TextView oneTitle;
    @NonNull
    public final TextView payBtn;
    @NonNull
    public final TextView pvOne;
    @NonNull
    public final TextView reUserXy;
    @NonNull
    public final ImageView selectP;
    /**
     * titleBg is typed as plain View, so only View methods are available on it.
     */
    @NonNull
    public final View titleBg;
    @NonNull
    public final ImageView topBg;
    @NonNull
    public final RecyclerView vipGrid;
    /**
     * Null until setVM is called on the subclass; getVM returns it unchanged.
     */
    @Bindable
    protected VipDescViewModel mVM;

    /**
     * The fields are final and set only here, from the views the subclass passes in.
     */
    protected ActivityVipHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backM, LinearLayout hyXy, ImageView mDes, ImageView mmBg, TextView oneTitle,
        TextView payBtn, TextView pvOne, TextView reUserXy, ImageView selectP, View titleBg,
        ImageView topBg, RecyclerView vipGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backM = backM;
        this.hyXy = hyXy;
        this.mDes = mDes;
        this.mmBg = mmBg;
        this.oneTitle = oneTitle;
        this.payBtn = payBtn;
        this.pvOne = pvOne;
        this.reUserXy = reUserXy;
        this.selectP = selectP;
        this.titleBg = titleBg;
        this.topBg = topBg;
        this.vipGrid = vipGrid;
    }

    public abstract void setVM(@Nullable VipDescViewModel vM);

    @Nullable
    public VipDescViewModel getVM() {
        return mVM;
    }

    @NonNull
    public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, and attaches to it when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipHomeBinding>inflateInternal(inflater, R.layout.activity_vip_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return ViewDataBinding.<ActivityVipHomeBinding>inflateInternal(inflater, R.layout.activity_vip_home, null, false, component);
    }

    public static ActivityVipHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_vip_home layout for the cast to hold.
        return (ActivityVipHomeBinding)bind(component, view, R.layout.activity_vip_home);
    }
}
