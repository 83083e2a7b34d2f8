/*
 * Concrete binding for the activity_verify_door_money layout: the constructor maps twelve views
 * found by id into the base class fields and clears the root's binding tag. No expression here
 * reads the view model, so the dirty flag only records that a refresh is pending, and
 * executeBindings just clears it.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.GoldViewModel;

public class ActivityVerifyDoorMoneyBindingImpl extends ActivityVerifyDoorMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the twelve views are located by id and placed in slots 1 to 12,
        // with slot 0 holding the root ConstraintLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skkf, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.hhelps, 3);
        sViewsWithIds.put(R.id.tvHelp_two, 4);
        sViewsWithIds.put(R.id.one_lo, 5);
        sViewsWithIds.put(R.id.m_title, 6);
        sViewsWithIds.put(R.id.mk_tvWomanNumber, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.mk_tvPay, 10);
        sViewsWithIds.put(R.id.tvWhyPay, 11);
        sViewsWithIds.put(R.id.tvHelp, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityVerifyDoorMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyDoorMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 29; any other id returns false.
        if (29 == variableId) {
            setWaitVerifyViewModel((GoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaitVerifyViewModel(@Nullable GoldViewModel WaitVerifyViewModel) {
        // Stores the reference without setting a flag or requesting a rebind, since no view reads
        // it.
        this.mWaitVerifyViewModel = WaitVerifyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
