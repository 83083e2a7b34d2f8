/*
 * Binds activity_limit_feed to an APPLimitFeedViewModel in both directions. executeBindings reads
 * the model's loading, phone and content LiveData into the included loading view and two
 * EditTexts, and text watchers write user edits back into phone and content. A bitmask tracks what
 * changed: observer callbacks and setLimitFeedViewModel OR in bits, invalidateAll sets the bit
 * that installs the listeners, and executeBindings snapshots and clears the mask under the lock
 * before touching views. The included common_loading binding is invalidated, given the lifecycle
 * owner and executed along with this one. Clicks on the button go through a callback to the
 * model's onSubmit.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivityLimitFeedBindingImpl extends ActivityLimitFeedBinding implements com.mellatia.servant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. setIncludes places the common_loading layout inside slot 1, the
        // ConstraintLayout, and stores its binding in slot 5. Slots 6 to 9 are plain views found
        // by id. Slots 0 to 4 are the views this binding writes to or tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"common_loading"},
            new int[] {5},
            new int[] {com.mellatia.servant.R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvLabel, 7);
        sViewsWithIds.put(R.id.tvWhy, 8);
        sViewsWithIds.put(R.id.ivPhone, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView5;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatia.servant.viewmodel.APPLimitFeedViewModel viewModel = mLimitFeedViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This notifies the observer in slot 1, which sets bit 0x2. The next pass then
                    // calls setText with the same string, and TextViewBindingAdapter.setText skips
                    // text that has not changed, which stops the round trip from looping.
                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the phone handler, but reads mkEtWhy and writes viewModel.content.
     */
    private androidx.databinding.InverseBindingListener mkEtWhyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.value
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mkEtWhy);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatia.servant.viewmodel.APPLimitFeedViewModel viewModel = mLimitFeedViewModel;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLimitFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots and builds the CommonLoadingBinding for the included
        // layout in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLimitFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the observer slots used in onFieldChange: 0 for loading, 1
        // for phone, 2 for content.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mkEtWhy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellatia.servant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 4 (0x10). Every read block in executeBindings tests a mask that
                // contains 0x10 (0x19, 0x1a, 0x1c), so this single bit forces all three values to
                // be re-read. Example: 0x10 & 0x19 = 0x10, which is non-zero. It also reinstalls
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so both refresh on the next pass.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has unapplied changes.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted. Any other id returns false and leaves the model
        // unchanged.
        if (13 == variableId) {
            setLimitFeedViewModel((com.mellatia.servant.viewmodel.APPLimitFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLimitFeedViewModel(@Nullable com.mellatia.servant.viewmodel.APPLimitFeedViewModel LimitFeedViewModel) {
        this.mLimitFeedViewModel = LimitFeedViewModel;
        synchronized(this) {
            // Bit 0x8 stands for the model itself. Every read mask includes it, so a new model
            // re-reads and re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 13 as setVariable, so property listeners on this binding learn of the
        // new model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers are attached through the owner, so the included binding gets the
        // owner too. Without it, its LiveData values would not update it.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLimitFeedViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLimitFeedViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLimitFeedViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLimitFeedViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LimitFeedViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Bit 0x1 is loading, as in the
        // flag table below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitFeedViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LimitFeedViewModelPhone, int fieldId) {
        // Same rule as for loading, but for the phone LiveData, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitFeedViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> LimitFeedViewModelContent, int fieldId) {
        // Same rule for the content LiveData, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside one lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean limitFeedViewModelBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> limitFeedViewModelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> limitFeedViewModelLoading = null;
        java.lang.String limitFeedViewModelContentGetValue = null;
        java.lang.String limitFeedViewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> limitFeedViewModelPhone = null;
        com.mellatia.servant.viewmodel.APPLimitFeedViewModel limitFeedViewModel = mLimitFeedViewModel;

        // 0x1f covers all five bits, so any dirty input leads into the read blocks.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Loading is read when loading (0x1), the model (0x8) or a full invalidate (0x10) is
            // dirty. updateLiveDataRegistration moves observer slot 0 to the current LiveData, or
            // drops it when that is null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (limitFeedViewModel != null) {
                        // read limitFeedViewModel.loading
                        limitFeedViewModelLoading = limitFeedViewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, limitFeedViewModelLoading);


                    if (limitFeedViewModelLoading != null) {
                        // read limitFeedViewModel.loading.value
                        limitFeedViewModelBoolean = limitFeedViewModelLoading.getValue();
                    }
            }
            // 0x1a covers phone, the model and full invalidate. Observer slot 1 follows the
            // current phone LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (limitFeedViewModel != null) {
                        // read limitFeedViewModel.phone
                        limitFeedViewModelPhone = limitFeedViewModel.getPhone();
                    }
                    updateLiveDataRegistration(1, limitFeedViewModelPhone);


                    if (limitFeedViewModelPhone != null) {
                        // read limitFeedViewModel.phone.value
                        limitFeedViewModelPhoneGetValue = limitFeedViewModelPhone.getValue();
                    }
            }
            // 0x1c covers content, the model and full invalidate. Observer slot 2 follows the
            // current content LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (limitFeedViewModel != null) {
                        // read limitFeedViewModel.content
                        limitFeedViewModelContent = limitFeedViewModel.getContent();
                    }
                    updateLiveDataRegistration(2, limitFeedViewModelContent);


                    if (limitFeedViewModelContent != null) {
                        // read limitFeedViewModel.content.value
                        limitFeedViewModelContentGetValue = limitFeedViewModelContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean into false. For example, with no model set,
            // limitFeedViewModelBoolean stays null and show receives false.
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.mboundView5.getRoot(), ViewDataBinding.safeUnbox(limitFeedViewModelBoolean));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the phone value into mboundView3. A null value is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitFeedViewModelPhoneGetValue);
        }
        // Watchers and the click listener are attached only on a full invalidate. A model swap
        // alone (0x8) keeps the existing ones; they still act on the new model because they read
        // mLimitFeedViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mkEtWhy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mkEtWhyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the content value into mkEtWhy, which the content watcher writes back from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mkEtWhy, limitFeedViewModelContentGetValue);
        }
        // Runs the included binding's pending work in the same pass, so the loading view updates
        // together with the form.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatia.servant.viewmodel.APPLimitFeedViewModel viewModel = mLimitFeedViewModel;



        // sourceId is not checked because 1 is the only callback id. A click with no model set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limitFeedViewModel.loading
        flag 1 (0x2L): limitFeedViewModel.phone
        flag 2 (0x4L): limitFeedViewModel.content
        flag 3 (0x8L): limitFeedViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
