/*
 * Concrete binding for the WeChat input layout. It watches vm.inputWxFlag and restyles the send
 * button's background and text color from it. Three source bits drive it: 0x1 when the LiveData
 * changes, 0x2 when a new vm is set and 0x4 from invalidateAll. Any of these makes executeBindings
 * re-read the flag and reapply both styles. The input field and title have no bound expression and
 * are only located for access.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.WechatSettingViewModel;

public class ActivityRegisterInputWxBindingImpl extends ActivityRegisterInputWxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The unbound views go into slots 2 to 4. Slot 1 (mkSendBtn) is found through its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonToolbar, 2);
        sViewsWithIds.put(R.id.title_one, 3);
        sViewsWithIds.put(R.id.mk_input_wx, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegisterInputWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInputWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, 0, which holds vm.inputWxFlag.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mkSendBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x7 mask, so the first pass styles the button even when no vm
                // has been set.
                mDirtyFlags = 0x4L;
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
        // 28 is the id this binding uses for vm, the same id that setVm notifies with. Other ids
        // return false.
        if (28 == variableId) {
            setVm((WechatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WechatSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inputWxFlag LiveData registered in executeBindings.
                return onChangeVmInputWxFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputWxFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInputWxFlag, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String vmInputWxFlagBooleanFalseMkSendBtnAndroidTextColorFFFFFFMkSendBtnAndroidTextColorJavaLangStringValueTrue000000 = null;
        com.mellatia.servant.viewmodel.WechatSettingViewModel vm = mVm;
        java.lang.Boolean vmInputWxFlagBooleanFalse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmInputWxFlagBooleanFalse = false;
        android.content.Context vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dp = null;
        android.graphics.drawable.Drawable vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dpDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInputWxFlag = null;

        // 0x7 covers all three source bits, and every bound value here depends on inputWxFlag, so
        // any change reruns the whole group.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.inputWxFlag
                    vmInputWxFlag = vm.getInputWxFlag();
                }
                // A null vm passes null here, which drops the previous observer in slot 0.
                updateLiveDataRegistration(0, vmInputWxFlag);


                if (vmInputWxFlag != null) {
                    // read vm.inputWxFlag.getValue()
                    vmInputWxFlagBooleanFalse = vmInputWxFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inputWxFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmInputWxFlagBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmInputWxFlagBooleanFalse);
            // Records on the local copy which drawable branch is taken: 0x10 for true and 0x8 for
            // false.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmInputWxFlagBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Records on the local copy which color branch is taken: 0x40 for true and 0x20 for
            // false.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmInputWxFlagBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // Example: a true flag gives bg_shap_20dp_theme with "#000000". False, a null
                    // value or a null vm (through safeUnbox) gives bg_25dp_e6 with "#FFFFFF".
                    if (androidxDatabindingViewDataBindingSafeUnboxVmInputWxFlagBooleanFalse) {
                        // The drawable is resolved with the button's own context, so it uses the
                        // theme that the button sees.
                        vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dp = mkSendBtn.getContext();
                        vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dp, R.drawable.bg_shap_20dp_theme);
                    }
                    else {
                        vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dp = mkSendBtn.getContext();
                        vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dp, R.drawable.bg_25dp_e6);
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inputWxFlag.getValue()) ? "#000000" : "#FFFFFF"
                    vmInputWxFlagBooleanFalseMkSendBtnAndroidTextColorFFFFFFMkSendBtnAndroidTextColorJavaLangStringValueTrue000000 = ((androidxDatabindingViewDataBindingSafeUnboxVmInputWxFlagBooleanFalse) ? ("#000000") : ("#FFFFFF"));
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text color are always applied together, so the two can never show
            // different states of the flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mkSendBtn, vmInputWxFlagBooleanFalseMkSendBtnAndroidBackgroundDrawableBgShap20dpThemeMkSendBtnAndroidBackgroundDrawableBg25dpDrawable);
            // The color is passed as a string, for the app's BindingAdapter.setTextColor to apply.
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.mkSendBtn, vmInputWxFlagBooleanFalseMkSendBtnAndroidTextColorFFFFFFMkSendBtnAndroidTextColorJavaLangStringValueTrue000000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputWxFlag
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.inputWxFlag.getValue()) ? R.drawable.bg_shap_20dp_theme : R.drawable.bg_25dp_e6
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.inputWxFlag.getValue()) ? R.drawable.bg_shap_20dp_theme : R.drawable.bg_25dp_e6
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.inputWxFlag.getValue()) ? "#000000" : "#FFFFFF"
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.inputWxFlag.getValue()) ? "#000000" : "#FFFFFF"
    flag mapping end*/
}
