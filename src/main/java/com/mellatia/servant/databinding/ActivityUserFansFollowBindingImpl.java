/*
 * Keeps the two menu labels and the back image in step with an MEViewModel. setMainVM and changes
 * to the model's tabIndex LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and redoes only the work they
 * cover. Click listeners are rebuilt only when the model itself changes or a full refresh is
 * requested, while the labels' colour and size are recomputed on every pass. The tabIndex LiveData
 * is registered again in observer slot 0 on each pass, so replacing the model also replaces which
 * LiveData is watched.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.BR;
import com.mellatia.servant.R;

/**
 * Binds the follow/fans switcher to an MEViewModel: tabIndex 0 draws menuOne selected and 1
 * menuTwo, taps go to setMenuOne/setMenuTwo, and the back arrow to gotoBack.
 */
public class ActivityUserFansFollowBindingImpl extends ActivityUserFansFollowBinding {

    /**
     * There are no included layouts. Views are found only through binding tags and the two ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are located by id. Slot 0 is the root, and mapBindings fills slots
        // 1 to 3 from the layout's binding tags.
        sViewsWithIds.put(R.id.top_b, 4);
        sViewsWithIds.put(R.id.fgt_container_meet, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mMainVMGotoBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mMainVMSetMenuOneAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mMainVMSetMenuTwoAndroidViewViewOnClickListener;

    public ActivityUserFansFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indexed 0 to 5 as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserFansFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: mainVM.tabIndex in slot 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The base constructor has already set menuOne and menuTwo from this same array, so their
        // tags can be cleared here.
        this.menuOne.setTag(null);
        this.menuTwo.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced with 0x4 here. The first pass is therefore a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both the 0x6 listener mask and the
                // 0x7 text mask, so the next pass redoes everything.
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.mainVM == variableId) {
            setMainVM((com.mellatia.servant.viewmodel.MEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable com.mellatia.servant.viewmodel.MEViewModel MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            // Bit 1 makes the next pass rebuild the listeners and read tabIndex from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding's mainVM property that it changed.
        notifyPropertyChanged(BR.mainVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that updateLiveDataRegistration(0, ...) fills in
                // executeBindings, so a change reported here comes from tabIndex.
                return onChangeMainVMTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMTabIndex, int fieldId) {
        // Only a whole-object change is handled. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the flags under the lock means a bit set while this
            // pass runs is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatia.servant.viewmodel.MEViewModel mainVM = mMainVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainVMTabIndex = null;
        int mainVMTabIndexGetValue = 0;
        boolean mainVMTabIndexInt0 = false;
        boolean mainVMTabIndexInt1 = false;
        java.lang.String menuOneTextColor = null;
        java.lang.String menuTwoTextColor = null;
        int menuOneTextSize = 0;
        int menuTwoTextSize = 0;
        OnClickListenerImpl mainVMGotoBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mainVMSetMenuOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mainVMSetMenuTwoAndroidViewViewOnClickListener = null;

        // 0x7 covers every flag, so any reason to rebind enters this block. A tabIndex-only change
        // (0x1) skips the listener block just below it.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model the listener locals stay null, so the click listeners are
                    // removed further down.
                    if (mainVM != null) {
                        // read mainVM::gotoBack
                        mainVMGotoBackAndroidViewViewOnClickListener = (((mMainVMGotoBackAndroidViewViewOnClickListener == null) ? (mMainVMGotoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainVMGotoBackAndroidViewViewOnClickListener).setValue(mainVM));
                        // read mainVM::setMenuOne
                        mainVMSetMenuOneAndroidViewViewOnClickListener = (((mMainVMSetMenuOneAndroidViewViewOnClickListener == null) ? (mMainVMSetMenuOneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMainVMSetMenuOneAndroidViewViewOnClickListener).setValue(mainVM));
                        // read mainVM::setMenuTwo
                        mainVMSetMenuTwoAndroidViewViewOnClickListener = (((mMainVMSetMenuTwoAndroidViewViewOnClickListener == null) ? (mMainVMSetMenuTwoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMainVMSetMenuTwoAndroidViewViewOnClickListener).setValue(mainVM));
                    }
            }

                if (mainVM != null) {
                    // read mainVM.tabIndex
                    mainVMTabIndex = mainVM.getTabIndex();
                }
                // A null argument drops the earlier registration, so an old model's tabIndex stops
                // triggering rebinds.
                updateLiveDataRegistration(0, mainVMTabIndex);

                // safeUnbox turns a null value into 0, so an unset tabIndex draws menuOne as the
                // selected label.
                if (mainVMTabIndex != null) {
                    // read mainVM.tabIndex.getValue()
                    mainVMTabIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainVMTabIndex.getValue());
                }

                // For example, tabIndex 1 gives false and then true: menuOne is drawn #323232 at
                // 15 and menuTwo #000000 at 20. A value of 2 leaves both labels at #323232 and 15.
                mainVMTabIndexInt0 = (mainVMTabIndexGetValue) == (0);
                mainVMTabIndexInt1 = (mainVMTabIndexGetValue) == (1);

                // read mainVM.tabIndex.getValue() == N ? "#000000" : "#323232", and 20 : 15
                menuOneTextColor = ((mainVMTabIndexInt0) ? ("#000000") : ("#323232"));
                menuTwoTextColor = ((mainVMTabIndexInt1) ? ("#000000") : ("#323232"));
                menuOneTextSize = ((mainVMTabIndexInt0) ? (20) : (15));
                menuTwoTextSize = ((mainVMTabIndexInt1) ? (20) : (15));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mainVMGotoBackAndroidViewViewOnClickListener);
            // This runs under the same 0x6 test that filled the listener locals, so null locals
            // here can only mean the model is null.
            this.menuOne.setOnClickListener(mainVMSetMenuOneAndroidViewViewOnClickListener);
            this.menuTwo.setOnClickListener(mainVMSetMenuTwoAndroidViewViewOnClickListener);
        }
        // The condition matches the block that computed the text values, so the values applied
        // here are always fresh.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.menuOne, menuOneTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.menuOne, menuOneTextSize);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.menuTwo, menuTwoTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.menuTwo, menuTwoTextSize);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener. A listener is therefore attached only
            // while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the model. value cannot be null here, because
            // a listener with a null value is never attached.
            this.value.gotoBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setMenuOne(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setMenuTwo(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM.tabIndex
        flag 1 (0x2L): mainVM
        flag 2 (0x4L): null
    flag mapping end*/
}
