/*
 * Binds the verification-code screen's views to a RegisterViewModel. The constructor maps the
 * inflated view tree into fields, and any change to the view model or to one of its four observed
 * LiveData values sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears those bits, re-reads only the dirty values, and pushes them into the views and the
 * included loading layout. Data also flows back: typing in mkEtCode writes into viewModel.code
 * through an inverse listener. The two click callbacks route to sendCode(true) or loginPhone()
 * through _internalCallbackOnClick.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.BR;

/**
 * Implements the click-listener callback interface so both click listeners can forward to
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding implements com.mellatia.servant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots; the common_loading layout included in the root (slot 0) is
        // bound into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {11},
            new int[] {com.mellatia.servant.R.layout.common_loading});
        // Views found by id rather than by binding tag, with the slot each lands in: 12 to 16,
        // after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.toolBar, 12);
        sViewsWithIds.put(com.mellatia.servant.R.id.tv1, 13);
        sViewsWithIds.put(com.mellatia.servant.R.id.helps, 14);
        sViewsWithIds.put(com.mellatia.servant.R.id.glLeft, 15);
        sViewsWithIds.put(com.mellatia.servant.R.id.glRight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mkEtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mkEtCode);
            // localize variables for thread safety
            // viewModel != null, then viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel
            com.mellatia.servant.viewmodel.RegisterViewModel viewModel = mRegisterViewModel;

            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {



                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 userPhoneTxt, 0x2 codeTimer, 0x4 loading, 0x8 code, 0x10 the view model itself,
     * 0x20 a full refresh that also installs the text watcher and the nBtn listener. Starting at
     * -1 marks everything dirty even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 17 slots using the include and id tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding observes, matching localFieldId 0 to 3
        // in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on each bound view once that
        // view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[11];
        // Registers the included binding as a child so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mkEtCode.setTag(null);
        this.mkTvSendAgain.setTag(null);
        this.nBtn.setTag(null);
        this.tvCode1.setTag(null);
        this.tvCode2.setTag(null);
        this.tvCode3.setTag(null);
        this.tvCode4.setTag(null);
        this.tvPhoneA.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.mellatia.servant.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.mellatia.servant.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings pass applies every expression and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is inside every mask tested
                // in executeBindings, so every section runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The included loading binding is checked too, since it is flushed from this binding's
            // executeBindings.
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
        // Only variable id 22, the same id setRegisterViewModel announces, is accepted; any other
        // id returns false so the caller knows nothing was set.
        if (22 == variableId) {
            setRegisterViewModel((com.mellatia.servant.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterViewModel(@Nullable com.mellatia.servant.viewmodel.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so the next pass re-reads and
            // re-registers all four LiveData fields of the new model, or unregisters them when it
            // is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included loading layout follows the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // phone text, 1 timer, 2 loading, 3 code. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelUserPhoneTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelCodeTimer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterViewModelUserPhoneTxt(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelUserPhoneTxt, int fieldId) {
        // Only a whole-value change (BR._all) counts; the bit then makes the next pass refresh
        // tvPhoneA alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelCodeTimer(androidx.lifecycle.MutableLiveData<java.lang.Integer> RegisterViewModelCodeTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving while the views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPhoneTxtGetValue = null;
        java.lang.String viewModelCodeTimerGetValueS = null;
        boolean safeUnboxViewModelCodeTimerGetValueInt0 = false;
        boolean safeUnboxViewModelCodeTimerGetValueIntMinus1 = false;
        com.mellatia.servant.viewmodel.RegisterViewModel viewModel = mRegisterViewModel;
        java.lang.String indexChartVmIndexChart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhoneTxt = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int safeUnboxViewModelCodeTimerGetValue = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String indexChartVmIndexChart0 = null;
        java.lang.String indexChartVmIndexChart1 = null;
        java.lang.Integer viewModelCodeTimerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeTimer = null;
        java.lang.String indexChartVmIndexChart3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31: phone text changed, view model replaced, or full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoneTxt
                        viewModelUserPhoneTxt = viewModel.getUserPhoneTxt();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the view model or the field is null.
                    updateLiveDataRegistration(0, viewModelUserPhoneTxt);


                    if (viewModelUserPhoneTxt != null) {
                        // read viewModel.userPhoneTxt.getValue()
                        viewModelUserPhoneTxtGetValue = viewModelUserPhoneTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeTimer
                        viewModelCodeTimer = viewModel.getCodeTimer();
                    }
                    updateLiveDataRegistration(1, viewModelCodeTimer);


                    if (viewModelCodeTimer != null) {
                        // read viewModel.codeTimer.getValue()
                        viewModelCodeTimerGetValue = viewModelCodeTimer.getValue();
                    }


                    // read safeUnbox(viewModel.codeTimer.getValue())
                    safeUnboxViewModelCodeTimerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeTimerGetValue);
                    // read viewModel.codeTimer.getValue() + "s"
                    viewModelCodeTimerGetValueS = (viewModelCodeTimerGetValue) + "s";
                    // read safeUnbox(viewModel.codeTimer.getValue()) > 0
                    safeUnboxViewModelCodeTimerGetValueInt0 = (safeUnboxViewModelCodeTimerGetValue) > (0);
                    // read safeUnbox(viewModel.codeTimer.getValue()) == -1
                    safeUnboxViewModelCodeTimerGetValueIntMinus1 = (safeUnboxViewModelCodeTimerGetValue) == (-1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(3, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }


                    // read DMStringUtil.getIndexChart(viewModel.code.getValue(), 0)
                    indexChartVmIndexChart0 = com.mellatia.servant.utilities.DMStringUtil.getIndexChart(viewModelCodeGetValue, 0);
                    // read DMStringUtil.getIndexChart(viewModel.code.getValue(), 1)
                    indexChartVmIndexChart1 = com.mellatia.servant.utilities.DMStringUtil.getIndexChart(viewModelCodeGetValue, 1);
                    // read DMStringUtil.getIndexChart(viewModel.code.getValue(), 2)
                    indexChartVmIndexChart = com.mellatia.servant.utilities.DMStringUtil.getIndexChart(viewModelCodeGetValue, 2);
                    // read DMStringUtil.getIndexChart(viewModel.code.getValue(), 3)
                    indexChartVmIndexChart3 = com.mellatia.servant.utilities.DMStringUtil.getIndexChart(viewModelCodeGetValue, 3);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The loading flag, which may be null, is handed to the included layout as its data.
            this.mboundView01.setData(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCodeTimerGetValueS);
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.mboundView8, safeUnboxViewModelCodeTimerGetValueInt0);
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.mboundView9, safeUnboxViewModelCodeTimerGetValueInt0);
            // setOnClick attaches mCallback8 and sets clickable from the flag, so mkTvSendAgain
            // reacts only while the timer reads -1.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mkTvSendAgain, mCallback8, safeUnboxViewModelCodeTimerGetValueIntMinus1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mkEtCode also feeds viewModel.code through the inverse listener, so this pushes the
            // model's value back into the field it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mkEtCode, viewModelCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode1, indexChartVmIndexChart0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode2, indexChartVmIndexChart1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode3, indexChartVmIndexChart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode4, indexChartVmIndexChart3);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full refresh because the listener objects never change; the
            // three null callbacks leave just the inverse listener, which runs on each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mkEtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mkEtCodeandroidTextAttrChanged);
            this.nBtn.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneA, viewModelUserPhoneTxtGetValue);
        }
        // Lets the included loading layout apply its own pending bindings within this same pass.
        executeBindingsOn(mboundView01);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatia.servant.viewmodel.RegisterViewModel viewModel = mRegisterViewModel;


        switch(sourceId) {
            // Source 1 is mkTvSendAgain and calls sendCode(true).
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendCode(true);
                }
                break;
            }
            // Source 2 is nBtn and calls loginPhone(); either branch does nothing when no view
            // model is set.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loginPhone();
                }
                break;
            }
        }
    }
}
