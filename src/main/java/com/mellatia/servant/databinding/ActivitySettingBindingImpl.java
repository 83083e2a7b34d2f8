/*
 * Binds the settings screen to an APPSettingViewModel. Its loading LiveData feeds an included
 * common_loading layout, and its show-style LiveData switches four views between VISIBLE and GONE.
 * Replacing the view model, or a change in either LiveData value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits under the object lock,
 * re-reads only the affected values, re-registers the LiveData observers and pushes the results to
 * the views and the included binding.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.viewmodel.APPSettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding slot, 17 in all. The single include under
        // the root (slot 0) is common_loading, and it is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"common_loading"}
            , new int[] {6}
            , new int[] {com.mellatia.servant.R.layout.common_loading});
        // Slots 1 to 4 are not listed here. Those are the four views whose tags the constructor
        // clears and whose visibility executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.commonToolbar, 5);
        sViewsWithIds.put(com.mellatia.servant.R.id.ns, 7);
        sViewsWithIds.put(com.mellatia.servant.R.id.llPhone, 8);
        sViewsWithIds.put(com.mellatia.servant.R.id.llNewMessage, 9);
        sViewsWithIds.put(com.mellatia.servant.R.id.young_ckck, 10);
        sViewsWithIds.put(com.mellatia.servant.R.id.llUserAgreement, 11);
        sViewsWithIds.put(com.mellatia.servant.R.id.llPrivacy, 12);
        sViewsWithIds.put(com.mellatia.servant.R.id.llFeedBack, 13);
        sViewsWithIds.put(com.mellatia.servant.R.id.llCancellation, 14);
        sViewsWithIds.put(com.mellatia.servant.R.id.llLogout, 15);
        sViewsWithIds.put(com.mellatia.servant.R.id.tv_version, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView01;
    /**
     * The bits are 0x1 for a changed loading value, 0x2 for a changed show-style value, 0x4 for a
     * replaced view model and 0x8 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields, with ids 0 and 1. These are the ids under which
        // executeBindings registers the loading and show-style LiveData, and the ids onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[14]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[13]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[15]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[9]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[8]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[12]
            , (com.mellatia.servant.ui.view.ListLabel) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.styleOpen.setTag(null);
        this.styleP.setTag(null);
        this.youngOpen.setTag(null);
        this.youngP.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass read both LiveData values. With no view model, both
        // stay null: the include gets null and safeUnbox turns the show-style value into false, so
        // the four views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setSettingVideModel((APPSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingVideModel(@Nullable APPSettingViewModel SettingVideModel) {
        this.mSettingVideModel = SettingVideModel;
        synchronized(this) {
            // The bit 0x4 falls inside both masks: 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4. The next
            // pass therefore re-reads both LiveData fields from the new model and moves the
            // observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. Any other index is
        // ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeSettingVideModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeSettingVideModelShowStyleRecomm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVideModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingVideModelLoading, int mDataIndex) {
        // 0 means the whole value changed
        if (mDataIndex == 0) {
            synchronized(this) {
                    // Only 0x1 is set, which matches 0xd but not 0xe. The rebind refreshes the
                    // loading include and leaves the four views alone. Returning true tells the
                    // base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideModelShowStyleRecomm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingVideModelShowStyleRecomm, int mDataIndex) {
        // 0 means the whole value changed
        if (mDataIndex == 0) {
            synchronized(this) {
                    // The bit 0x2 matches 0xe but not 0xd, so only the visibility of the four
                    // views is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingVideModelShowStyleRecommGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingVideModelLoading = null;
        java.lang.Boolean settingVideModelShowStyleRecommGetValue = null;
        int settingVideModelShowStyleRecommViewGONEViewVISIBLE = 0;
        java.lang.Boolean settingVideModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingVideModelShowStyleRecomm = null;
        // The view model is read once into a local, so the whole pass works on a single model.
        com.mellatia.servant.viewmodel.APPSettingViewModel settingVideModel = mSettingVideModel;

        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits, and the next pass handles them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0xf covers all four input bits. The masks 0xd and 0xe below select the loading
        // work and the show-style work.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                    if (settingVideModel != null) {
                        // read settingVideModel.loading
                        settingVideModelLoading = settingVideModel.getLoading();
                    }
                // Registering under index 0 makes later changes to this LiveData arrive in case 0
                // of onFieldChange.
                updateLiveDataRegistration(0, settingVideModelLoading);


                if (settingVideModelLoading != null) {
                    // read settingVideModel.loading.getValue()
                    settingVideModelLoadingGetValue = settingVideModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (settingVideModel != null) {
                        // read settingVideModel.showStyleRecomm
                        settingVideModelShowStyleRecomm = settingVideModel.getShowStyleRecomm();
                    }
                updateLiveDataRegistration(1, settingVideModelShowStyleRecomm);


                if (settingVideModelShowStyleRecomm != null) {
                    // read settingVideModel.showStyleRecomm.getValue()
                    settingVideModelShowStyleRecommGetValue = settingVideModelShowStyleRecomm.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settingVideModel.showStyleRecomm.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSettingVideModelShowStyleRecommGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingVideModelShowStyleRecommGetValue);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the views. The 0x20 or 0x10 bit records the chosen outcome in the local
                // flags only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSettingVideModelShowStyleRecommGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A value of true maps to View.VISIBLE. False or null maps to View.GONE, so hidden
                // views take up no space.
                settingVideModelShowStyleRecommViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSettingVideModelShowStyleRecommGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The include receives the Boolean as it is, including null, because this value is not
            // unboxed.
            this.mboundView01.setData(settingVideModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.styleOpen.setVisibility(settingVideModelShowStyleRecommViewGONEViewVISIBLE);
            this.styleP.setVisibility(settingVideModelShowStyleRecommViewGONEViewVISIBLE);
            this.youngOpen.setVisibility(settingVideModelShowStyleRecommViewGONEViewVISIBLE);
            this.youngP.setVisibility(settingVideModelShowStyleRecommViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work at the end of this pass, after it has received
        // the new loading value.
        executeBindingsOn(mboundView01);
    }
}
