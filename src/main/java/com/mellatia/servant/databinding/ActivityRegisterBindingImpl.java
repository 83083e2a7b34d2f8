/*
 * Binds the registration screen's views to a RegisterViewModel, keeping them in step with four
 * LiveData fields of that view model. Change callbacks and the setter only set bits in
 * mDirtyFlags. executeBindings takes a snapshot of those bits under a lock, clears them,
 * recomputes just the expressions whose bits are set, and then pushes the results into the views.
 * The phone EditText also writes its text back into userPhone through an inverse listener, and
 * clicks are routed to view model methods. The included common_loading binding is forwarded
 * invalidation, the lifecycle owner and execution, so it updates together with this one.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.mellatia.servant.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes the common_loading layout, whose binding mapBindings puts in slot
     * 7. The size of 18 matches the slot count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {7},
            new int[] {com.mellatia.servant.R.layout.common_loading});
        // Views that carry no bound expression are found by their id and placed in slots 8 to 17.
        // Slots 1 to 6 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.tv1, 8);
        sViewsWithIds.put(com.mellatia.servant.R.id.help, 9);
        sViewsWithIds.put(com.mellatia.servant.R.id.one_txt, 10);
        sViewsWithIds.put(com.mellatia.servant.R.id.input_bg, 11);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvPhoneArea, 12);
        sViewsWithIds.put(com.mellatia.servant.R.id.ivPhoneAreaSelect, 13);
        sViewsWithIds.put(com.mellatia.servant.R.id.next_btn, 14);
        sViewsWithIds.put(com.mellatia.servant.R.id.pv_one, 15);
        sViewsWithIds.put(com.mellatia.servant.R.id.glBegin, 16);
        sViewsWithIds.put(com.mellatia.servant.R.id.glEnd, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout, taken from slot 7. It receives the loading value in
     * executeBindings.
     */
    @Nullable
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView01;
    /**
     * mboundView5 and mboundView6 receive the gotoUserAgreement and gotoPrivacyPolicy click
     * listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * These listener objects are created once, on first use in executeBindings, and then reused.
     * Each pass only re-points them at the current view model through setValue.
     */
    private OnClickListenerImpl mRegisterViewModelGotoUserAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRegisterViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRegisterViewModelCheckPhonePolicyAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etPhoneNumber changes. The new text is written into
        // viewModel.userPhone only when both the view model and its LiveData are non-null;
        // otherwise the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.getValue()
            //         is viewModel.userPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull1 = false;
            // viewModel.userPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhone = null;
            // viewModel
            com.mellatia.servant.viewmodel.RegisterViewModel viewModel = mRegisterViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPhone = viewModel.getUserPhone();

                viewModelUserPhoneJavaLangObjectNull1 = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull1) {




                    // Setting the value fires onChangeRegisterViewModelUserPhone, which sets flag
                    // 0x2, and the next pass pushes the same text back into etPhoneNumber.
                    viewModelUserPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills an 18-slot array, using the layout tags,
     * sIncludes and sViewsWithIds.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3), matching the cases in
        // onFieldChange. The view arguments must be in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The layout tags have already been used by mapBindings to find these views, so they are
        // cleared here and the views' tags are free.
        this.etPhoneNumber.setTag(null);
        this.ivClose.setTag(null);
        this.ivP.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[7];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.selectP.setTag(null);
        // Attaches this binding to the root view, so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.mellatia.servant.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. This ends up overwriting the all-ones initial value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every recompute mask in executeBindings (0x31, 0x30, 0x32, 0x34, 0x38) contains
                // 0x20, so this one bit re-evaluates all the expressions. It is also the only bit
                // that installs the text watcher and the ivClose listener.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs that binding as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this binding uses for its RegisterViewModel variable, the same id that
        // setRegisterViewModel notifies with. Any other id returns false, meaning the variable
        // does not belong to this layout.
        if (22 == variableId) {
            setRegisterViewModel((com.mellatia.servant.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable com.mellatia.servant.viewmodel.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // Every view-model-dependent mask contains 0x10. A new view model therefore re-reads
            // all four LiveData fields, re-registers them and rebinds the three click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData only delivers updates to observers tied to a lifecycle owner, so the included
        // binding needs the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is showPhonePage, 1 is
        // userPhone, 2 is phonePageIsRead and 3 is loading. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelShowPhonePage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelUserPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelPhonePageIsRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterViewModelShowPhonePage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterViewModelShowPhonePage, int fieldId) {
        // A LiveData change is reported with fieldId 0; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRegisterViewModelUserPhone(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelUserPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeRegisterViewModelPhonePageIsRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterViewModelPhonePageIsRead, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeRegisterViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while this
        // method runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean registerViewModelLoadingGetValue = null;
        java.lang.String registerViewModelUserPhoneGetValue = null;
        java.lang.Boolean registerViewModelPhonePageIsReadGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelPhonePageIsReadGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registerViewModelShowPhonePage = null;
        java.lang.Boolean registerViewModelShowPhonePageGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValue = false;
        int registerViewModelUserPhoneGetValueJavaLangStringLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelUserPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registerViewModelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValueViewVISIBLEViewGONE = 0;
        boolean registerViewModelUserPhoneGetValueJavaLangStringLength0 = false;
        com.mellatia.servant.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registerViewModelPhonePageIsRead = null;
        android.graphics.drawable.Drawable selectPAndroidDrawableIcCheckSelectNewSvSelectPAndroidDrawableIcCheckUnSelectNewSv = null;
        OnClickListenerImpl registerViewModelGotoUserAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener = null;

        // 0x3f covers the six source flags, 0 to 5. The branch flags 0x40 to 0x200 are only ever
        // ORed into the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is showPhonePage (0x1), the view model (0x10) or invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.showPhonePage
                        registerViewModelShowPhonePage = registerViewModel.getShowPhonePage();
                    }
                    // With a null view model this passes null, which drops any earlier observer in
                    // slot 0. Otherwise it observes showPhonePage so its changes reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, registerViewModelShowPhonePage);


                    if (registerViewModelShowPhonePage != null) {
                        // read registerViewModel.showPhonePage.getValue()
                        registerViewModelShowPhonePageGetValue = registerViewModelShowPhonePage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.showPhonePage.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(registerViewModelShowPhonePageGetValue);
                // Records on the local copy which branch of the ternary was taken: 0x80 for true
                // and 0x40 for false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.showPhonePage.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        // 0x30 means the view model was replaced or everything was invalidated. With a null view
        // model the three listener locals stay null, and the views are later given null listeners.
        if ((dirtyFlags & 0x30L) != 0) {



                if (registerViewModel != null) {
                    // read (registerViewModel::gotoUserAgreement)::onClick
                    registerViewModelGotoUserAgreementAndroidViewViewOnClickListener = mRegisterViewModelGotoUserAgreementAndroidViewViewOnClickListener;
                    if (mRegisterViewModelGotoUserAgreementAndroidViewViewOnClickListener == null) {
                        registerViewModelGotoUserAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mRegisterViewModelGotoUserAgreementAndroidViewViewOnClickListener = registerViewModelGotoUserAgreementAndroidViewViewOnClickListener;
                    }
                    // setValue stores the view model in the cached listener and returns that same
                    // listener, because the view model is non-null at this point.
                    registerViewModelGotoUserAgreementAndroidViewViewOnClickListener = registerViewModelGotoUserAgreementAndroidViewViewOnClickListener.setValue(registerViewModel);


                    // read (registerViewModel::gotoPrivacyPolicy)::onClick
                    registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener = mRegisterViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener;
                    if (mRegisterViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener == null) {
                        registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mRegisterViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener = registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener;
                    }
                    registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener = registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener.setValue(registerViewModel);


                    // read (registerViewModel::checkPhonePolicy)::onClick
                    registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener = mRegisterViewModelCheckPhonePolicyAndroidViewViewOnClickListener;
                    if (mRegisterViewModelCheckPhonePolicyAndroidViewViewOnClickListener == null) {
                        registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mRegisterViewModelCheckPhonePolicyAndroidViewViewOnClickListener = registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener;
                    }
                    registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener = registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener.setValue(registerViewModel);
                }
            }
        // Example: a userPhone value of null or "" gives a length of 0 and so false, while "138"
        // gives a length of 3 and so true. The result goes to ivClose.
        if ((dirtyFlags & 0x32L) != 0) {


                if (registerViewModel != null) {
                    // read registerViewModel.userPhone
                    registerViewModelUserPhone = registerViewModel.getUserPhone();
                }
                updateLiveDataRegistration(1, registerViewModelUserPhone);


                if (registerViewModelUserPhone != null) {
                    // read registerViewModel.userPhone.getValue()
                    registerViewModelUserPhoneGetValue = registerViewModelUserPhone.getValue();
                }


                if (registerViewModelUserPhoneGetValue != null) {
                    // read registerViewModel.userPhone.getValue().length()
                    registerViewModelUserPhoneGetValueJavaLangStringLength = registerViewModelUserPhoneGetValue.length();
                }


                // read registerViewModel.userPhone.getValue().length() > 0
                registerViewModelUserPhoneGetValueJavaLangStringLength0 = (registerViewModelUserPhoneGetValueJavaLangStringLength) > (0);
        }
        // A true phonePageIsRead selects the checked drawable; false or null (through safeUnbox)
        // selects the unchecked one. The drawable is resolved with selectP's context.
        if ((dirtyFlags & 0x34L) != 0) {

                if (registerViewModel != null) {
                    // read registerViewModel.phonePageIsRead
                    registerViewModelPhonePageIsRead = registerViewModel.getPhonePageIsRead();
                }
                updateLiveDataRegistration(2, registerViewModelPhonePageIsRead);


                if (registerViewModelPhonePageIsRead != null) {
                    // read registerViewModel.phonePageIsRead.getValue()
                    registerViewModelPhonePageIsReadGetValue = registerViewModelPhonePageIsRead.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.phonePageIsRead.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelPhonePageIsReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(registerViewModelPhonePageIsReadGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelPhonePageIsReadGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.phonePageIsRead.getValue()) ? R.drawable.domi_icon_check_select_new_sv : R.drawable.domi_icon_check_un_select_new_sv
                selectPAndroidDrawableIcCheckSelectNewSvSelectPAndroidDrawableIcCheckUnSelectNewSv = ((androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelPhonePageIsReadGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectP.getContext(), R.drawable.domi_icon_check_select_new_sv)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectP.getContext(), R.drawable.domi_icon_check_un_select_new_sv)));
        }
        // The boxed Boolean is kept as it is, so null reaches the included binding's setData
        // unchanged.
        if ((dirtyFlags & 0x38L) != 0) {



                if (registerViewModel != null) {
                    // read registerViewModel.loading
                    registerViewModelLoading = registerViewModel.getLoading();
                }
                updateLiveDataRegistration(3, registerViewModelLoading);


                if (registerViewModelLoading != null) {
                    // read registerViewModel.loading.getValue()
                    registerViewModelLoadingGetValue = registerViewModelLoading.getValue();
                }
        }
        }
        // Apply phase. Each view update is guarded by the same mask that guarded the computation
        // of its value, so views are only touched when their inputs changed.
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. This stops
            // the write-back from the inverse listener from resetting the text the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, registerViewModelUserPhoneGetValue);

            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.ivClose, registerViewModelUserPhoneGetValueJavaLangStringLength0);
        }
        // Guarded only by 0x20, so the watcher and the clear listener are installed once per
        // invalidateAll and not each time the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // mCallback10 routes the click to _internalCallbackOnClick with source id 1.
            this.ivClose.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivP.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelShowPhonePageGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading value is passed into the included common_loading binding.
            this.mboundView01.setData(registerViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(registerViewModelGotoUserAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(registerViewModelGotoPrivacyPolicyAndroidViewViewOnClickListener);
            // selectP's click goes to checkPhonePolicy. Its checked drawable is driven separately,
            // by phonePageIsRead.
            this.selectP.setOnClickListener(registerViewModelCheckPhonePolicyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectP, selectPAndroidDrawableIcCheckSelectNewSvSelectPAndroidDrawableIcCheckUnSelectNewSv);
        }
        // Runs the included binding's pending bindings right after this one's, so the loading
        // state is applied in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mellatia.servant.viewmodel.RegisterViewModel viewModel = mRegisterViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because the constructor creates only one callback (id 1). A
        // click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearPhone();
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model this listener forwards to. It is replaced on each pass that carries flag
         * 0x30 or 0x20.
         */
        private com.mellatia.servant.viewmodel.RegisterViewModel value;
        /**
         * Returning null for a null view model makes the view receive no listener, so onClick is
         * never reached with a null value.
         */
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoUserAgreement(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click to gotoPrivacyPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.RegisterViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoPrivacyPolicy(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click to checkPhonePolicy.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.RegisterViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkPhonePolicy(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.showPhonePage
        flag 1 (0x2L): registerViewModel.userPhone
        flag 2 (0x4L): registerViewModel.phonePageIsRead
        flag 3 (0x8L): registerViewModel.loading
        flag 4 (0x10L): registerViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.showPhonePage.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.showPhonePage.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.phonePageIsRead.getValue()) ? R.drawable.domi_icon_check_select_new_sv : R.drawable.domi_icon_check_un_select_new_sv
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.phonePageIsRead.getValue()) ? R.drawable.domi_icon_check_select_new_sv : R.drawable.domi_icon_check_un_select_new_sv
    flag mapping end*/
}
