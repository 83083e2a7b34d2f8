/*
 * Binds a MainViewModel to a three-tab header. The model's tabIndex LiveData decides which of
 * three ImageViews is visible and which label among tvOne, tvTwo and tvThree gets size 18 instead
 * of 15. Clicks on those labels call setHomeTab, setLocTab and setFollowTab on the model. Changes
 * arrive through mDirtyFlags: invalidateAll sets 0x4, setMainVM sets 0x2, and a tabIndex change
 * observed through local field 0 sets 0x1. executeBindings takes and clears the flags under the
 * lock, then rereads the model and index. It updates visibility and text size for any bit, but
 * reattaches click listeners only for 0x2 or 0x4.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatia.servant.R;

public class FragmentInvitationLayoutBindingImpl extends FragmentInvitationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 12 are views found by id. Slots 0 to 6 are the top view and the six views
        // that carry expressions, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.beauty_rv, 8);
        sViewsWithIds.put(R.id.change_title, 9);
        sViewsWithIds.put(R.id.target_rv, 10);
        sViewsWithIds.put(R.id.fgt_container_meet, 11);
        sViewsWithIds.put(R.id.pro_user, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Visible only while the tab index is 1. mboundView2 and mboundView6 do the same for indices 0
     * and 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mMainVMSetLocTabAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use and kept. Later rebinds only change the model they
     * forward to. This one backs setFollowTab on tvThree.
     */
    @Nullable
    private OnClickListenerImpl1 mMainVMSetFollowTabAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mMainVMSetHomeTabAndroidViewViewOnClickListener;

    public FragmentInvitationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the top view, six expression views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe tabIndex. tvOne, tvTwo and tvThree come from slots
        // 1, 3 and 5, interleaved with the image slots 2, 4 and 6.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then links
        // the top view to this binding.
        this.detectDown.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // The first rebind runs even with no model. tabIndex then unboxes to 0, so mboundView2
        // shows and tvOne is drawn at 18.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because it falls inside both the
                // 0x7 and 0x6 masks in executeBindings, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of 0x1, 0x2 or 0x4 is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setMainVM. Any other id is reported as
        // not set.
        if (14 == variableId) {
            setMainVM((com.mellatia.servant.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainVM(@Nullable com.mellatia.servant.viewmodel.MainViewModel MainVM) {
        // The field is written before the flag, so the rebind requested here reads the new model.
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners, then schedules executeBindings. A null model clears the
        // click listeners and resets the tab visuals to index 0.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tabIndex LiveData registered in executeBindings. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMTabIndex, int fieldId) {
        // Only fieldId 0 marks 0x1. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. Changes that arrive during this pass set
        // fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainVMTabIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndex = 0;
        java.lang.Integer mainVMTabIndexGetValue = null;
        // The model is read once. Every expression below uses this local, even if setMainVM runs
        // during the pass.
        com.mellatia.servant.viewmodel.MainViewModel mainVM = mMainVM;
        boolean mainVMTabIndexInt1Inj = false;
        int mboundView6VISIBLEMboundView6GONE = 0;
        int tvThreeAndroidXinjectedTextSize18Sp15Sp = 0;
        int tvTwoAndroidXinjectedTextSize18Sp15Sp = 0;
        int mboundView4VISIBLEMboundView4GONE = 0;
        int mboundView2VISIBLEMboundView2GONE = 0;
        boolean mainVMTabIndexInt2Inj = false;
        int tvOneAndroidXinjectedTextSize18Sp15Sp = 0;
        boolean mainVMTabIndexInt0Inj = false;
        android.view.View.OnClickListener mainVMSetFollowTabAndroidViewViewOnClickListenerInMainVMSetLocTabAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainVMSetFollowTabAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainVMSetHomeTabAndroidViewViewOnClickListener = null;

        // 0x7 covers all three causes. With no bit set, nothing is recomputed or written.
        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are rebuilt only for a model change or a full invalidation; an
                // index-only change keeps the current ones. With a null model these locals stay
                // null, and the calls below clear the click listeners.
                if ((dirtyFlags & 0x6L) != 0 && mainVM != null) {
                    // read MainVM.setFollowTab(android.view.View)
                    mainVMSetFollowTabAndroidViewViewOnClickListener = ((mMainVMSetFollowTabAndroidViewViewOnClickListener == null) ? (mMainVMSetFollowTabAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMainVMSetFollowTabAndroidViewViewOnClickListener).setValue(mainVM);
                    // read MainVM.setLocTab(android.view.View)
                    mainVMSetFollowTabAndroidViewViewOnClickListenerInMainVMSetLocTabAndroidViewViewOnClickListener = ((mMainVMSetLocTabAndroidViewViewOnClickListener == null) ? (mMainVMSetLocTabAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainVMSetLocTabAndroidViewViewOnClickListener).setValue(mainVM);
                    // read MainVM.setHomeTab(android.view.View)
                    mainVMSetHomeTabAndroidViewViewOnClickListener = ((mMainVMSetHomeTabAndroidViewViewOnClickListener == null) ? (mMainVMSetHomeTabAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMainVMSetHomeTabAndroidViewViewOnClickListener).setValue(mainVM);
                }
                // The LiveData is fetched from the model on every pass, so a model that returns a
                // different instance is followed.
                if (mainVM != null) {
                    // read MainVM.tabIndex
                    mainVMTabIndex = mainVM.getTabIndex();
                }
                // Moves slot 0's observation to the current LiveData and drops the previous one.
                // Null stops observing altogether.
                updateLiveDataRegistration(0, mainVMTabIndex);


                // A missing LiveData or a null value leaves the Integer null. safeUnbox turns that
                // into 0, which selects tab 0.
                if (mainVMTabIndex != null) {
                    // read MainVM.tabIndex.getValue()
                    mainVMTabIndexGetValue = mainVMTabIndex.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(mainVMTabIndexGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (1)
                mainVMTabIndexInt1Inj = (androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndex) == (1);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (0)
                mainVMTabIndexInt0Inj = (androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndex) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (2)
                mainVMTabIndexInt2Inj = (androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndex) == (2);
                // Each comparison is recorded in the local flag copy as one of two bit pairs. For
                // example, index 2 sets 0x40 and 0x400, while any other index sets 0x20 and 0x200.
                if((dirtyFlags & 0x7L) != 0) {
                    if(mainVMTabIndexInt2Inj) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Index 0 sets 0x10 and 0x4000; otherwise 0x8 and 0x2000 are set.
                    if(mainVMTabIndexInt0Inj) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Index 1 sets 0x100 and 0x1000; otherwise 0x80 and 0x800 are set.
                    if(mainVMTabIndexInt1Inj) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (2) ? View.VISIBLE : View.GONE
                mboundView6VISIBLEMboundView6GONE = ((mainVMTabIndexInt2Inj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvThree.setTextSize((androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (2) ? 18 : 15)
                tvThreeAndroidXinjectedTextSize18Sp15Sp = ((mainVMTabIndexInt2Inj) ? (18) : (15));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (1) ? View.VISIBLE : View.GONE
                mboundView4VISIBLEMboundView4GONE = ((mainVMTabIndexInt1Inj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (0) ? View.VISIBLE : View.GONE
                mboundView2VISIBLEMboundView2GONE = ((mainVMTabIndexInt0Inj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvTwo.setTextSize((androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (1) ? 18 : 15)
                tvTwoAndroidXinjectedTextSize18Sp15Sp = ((mainVMTabIndexInt1Inj) ? (18) : (15));
                // read tvOne.setTextSize((androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())) == (0) ? 18 : 15)
                tvOneAndroidXinjectedTextSize18Sp15Sp = ((mainVMTabIndexInt0Inj) ? (18) : (15));
        }
        // Worked example: index 1 makes mboundView4 VISIBLE, leaves mboundView2 and mboundView6
        // GONE, and gives tvTwo 18 while tvOne and tvThree get 15. An index outside 0 to 2 hides
        // all three images and leaves every label at 15.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
            this.mboundView4.setVisibility(mboundView4VISIBLEMboundView4GONE);
            this.mboundView6.setVisibility(mboundView6VISIBLEMboundView6GONE);
            // Sizes are passed as plain ints to the app's BindingAdapter.setTextSize rather than
            // to TextView directly.
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.tvOne, tvOneAndroidXinjectedTextSize18Sp15Sp);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.tvThree, tvThreeAndroidXinjectedTextSize18Sp15Sp);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.tvTwo, tvTwoAndroidXinjectedTextSize18Sp15Sp);
        }
        // tvOne gets setHomeTab, tvTwo gets setLocTab and tvThree gets setFollowTab. Null locals
        // remove the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvOne.setOnClickListener(mainVMSetHomeTabAndroidViewViewOnClickListener);
            this.tvThree.setOnClickListener(mainVMSetFollowTabAndroidViewViewOnClickListener);
            this.tvTwo.setOnClickListener(mainVMSetFollowTabAndroidViewViewOnClickListenerInMainVMSetLocTabAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to. It is replaced on each rebind that recomputes
         * listeners.
         */
        private com.mellatia.servant.viewmodel.MainViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.MainViewModel value)
        {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model.
            this.value.setLocTab(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.MainViewModel value;
        /**
         * Same pattern as OnClickListenerImpl: stores the model and returns null when there is
         * none.
         */
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.MainViewModel value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setFollowTab; this listener is attached to tvThree.
            this.value.setFollowTab(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.MainViewModel value;
        /**
         * Same pattern: null in gives null out, so tvOne's listener is cleared.
         */
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.MainViewModel value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setHomeTab; this listener is attached to tvOne.
            this.value.setHomeTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
