/*
 * Binds a home screen layout to a MainViewModel. The integer in the view model's tabIndex LiveData
 * decides which of three indicator images is shown and which of three tab labels is styled as
 * selected, and four click listeners forward taps to view-model methods. setMainVM (or setVariable
 * with id 14), and tabIndex changes arriving through onFieldChange, only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the object
 * lock, recomputes the values, and writes only the view properties whose inputs changed. Every
 * write to mDirtyFlags happens inside synchronized(this).
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 8, 9 and 10 in the bindings
        // array. Slots 0 to 7 are the views mapBindings finds through their binding tags. The
        // constructor below casts by these slot numbers, so a slot change here must be matched
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 8);
        sViewsWithIds.put(R.id.menu_bg, 9);
        sViewsWithIds.put(R.id.fgt_container_meet, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl3 mMainVMSetHomeTabAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mMainVMSetFollowTabAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mMainVMGotoMatchSettingAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mMainVMSetLocTabAndroidViewViewOnClickListener;

    public FragmentHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 entries, one more than the
        // highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only field 0, the tabIndex LiveData
        // registered in executeBindings, is watched. The parent receives the views in its own
        // parameter order, so each cast must match the type at that slot.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored in a field; the root gets its
        // tag from setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFlow.setTag(null);
        this.tvHot.setTag(null);
        this.tvLoc.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass set every property even with no view
        // model. safeUnbox then yields 0, so mboundView1 is VISIBLE, tvHot gets size 20 and
        // "#000000", and all click listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced. 0x4 falls inside
                // both the 0x7 and 0x6 masks used in executeBindings, so every section runs on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is recognised and routed to setMainVM; for any other id the value is ignored
        // and false tells the caller nothing was set.
        if (14 == variableId) {
            setMainVM((com.mellatia.servant.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable com.mellatia.servant.viewmodel.MainViewModel MainVM) {
        // The field is assigned outside the lock. Bit 0x2 then makes the next pass rebuild the
        // click listeners and re-read tabIndex from the new view model, and
        // notifyPropertyChanged(14) informs anyone observing this binding.
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot under which tabIndex is registered; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMTabIndex, int fieldId) {
        // Only a change notice with fieldId 0 marks bit 0x1 and returns true, which asks for a
        // rebind; other ids leave the flags untouched.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mainVMTabIndexJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainVMTabIndex = null;
        OnClickListenerImpl3 mainVMSetHomeTabAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndexJavaLangObjectNull = 0;
        boolean mainVMTabIndexInt2 = false;
        int mboundView3AndroidVisibilityViewGONEMainVMTabIndexInt1ViewVISIBLE = 0;
        java.lang.String tvFlowAndroidTextColorAnddroidColorBlackMainVMTabIndexInt2Com = null;
        OnClickListenerImpl2 mainVMSetFollowTabAndroidViewViewOnClickListener = null;
        boolean mainVMTabIndexInt1 = false;
        int tvFlowAndroidTextSizeFloatMainVMTabIndexInt220Float15Float = 0;
        java.lang.String tvLocAndroidTextColorAnddroidColorBlackMainVMTabIndexInt1Com = null;
        int tvHotAndroidTextSizeFloatMainVMTabIndexInt020Float15Float = 0;
        int mboundView5AndroidVisibilityViewGONEMainVMTabIndexInt2ViewVISIBLE = 0;
        OnClickListenerImpl mainVMSetLocTabAndroidViewViewOnClickListener = null;
        boolean mainVMTabIndexInt0 = false;
        java.lang.String tvHotAndroidTextColorAnddroidColorBlackMainVMTabIndexInt0Com = null;
        int mboundView1AndroidVisibilityViewGONEMainVMTabIndexInt0ViewVISIBLE = 0;
        OnClickListenerImpl1 mainVMGotoMatchSettingAndroidViewViewOnClickListener = null;
        int tvLocAndroidTextSizeFloatMainVMTabIndexInt120Float15Float = 0;
        com.mellatia.servant.viewmodel.MainViewModel mainVM = mMainVM;

        // Bits 0x1, 0x2 and 0x4 each affect the tab styling, so any one of them recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on which view model is bound, so a tabIndex-only change (0x1)
            // keeps the existing ones.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the four listener locals stay null, and the final
                    // block then removes the click listeners from the views.
                    if (mainVM != null) {
                        // read MainVM::setLocTab
                        if (mMainVMSetLocTabAndroidViewViewOnClickListener == null) {
                            // Each listener object is created once and reused across passes;
                            // setValue repoints it at the current view model.
                            mMainVMSetLocTabAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mainVMSetLocTabAndroidViewViewOnClickListener = mMainVMSetLocTabAndroidViewViewOnClickListener.setValue(mainVM);
                        // read MainVM::gotoMatchSetting
                        if (mMainVMGotoMatchSettingAndroidViewViewOnClickListener == null) {
                            mMainVMGotoMatchSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        mainVMGotoMatchSettingAndroidViewViewOnClickListener = mMainVMGotoMatchSettingAndroidViewViewOnClickListener.setValue(mainVM);
                        // read MainVM::setFollowTab
                        if (mMainVMSetFollowTabAndroidViewViewOnClickListener == null) {
                            mMainVMSetFollowTabAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        mainVMSetFollowTabAndroidViewViewOnClickListener = mMainVMSetFollowTabAndroidViewViewOnClickListener.setValue(mainVM);
                        // read MainVM::setHomeTab
                        if (mMainVMSetHomeTabAndroidViewViewOnClickListener == null) {
                            mMainVMSetHomeTabAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        mainVMSetHomeTabAndroidViewViewOnClickListener = mMainVMSetHomeTabAndroidViewViewOnClickListener.setValue(mainVM);
                    }
            }

                // The LiveData is fetched again on every pass through this block, so switching
                // view models picks up the new one's tabIndex.
                if (mainVM != null) {
                    // read MainVM::tabIndex
                    mainVMTabIndex = mainVM.getTabIndex();
                }
                // Registers the current tabIndex as local field 0, replacing any earlier
                // registration; with no view model it passes null, so no tabIndex is watched.
                updateLiveDataRegistration(0, mainVMTabIndex);


                // A null LiveData or a null value unboxes to 0 through safeUnbox, which selects
                // tab 0. Values outside 0 to 2 match none of the three comparisons: tabIndex 3
                // hides all three images and gives every label size 15 and "#323232".
                if (mainVMTabIndex != null) {
                    // read MainVM::tabIndex.getValue()
                    mainVMTabIndexJavaLangObjectNull = mainVMTabIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MainVM.tabIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndexJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(mainVMTabIndexJavaLangObjectNull);


                // read MainVM.tabIndex.getValue().intValue() == 2
                mainVMTabIndexInt2 = (androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndexJavaLangObjectNull) == (2);
                // read MainVM.tabIndex.getValue().intValue() == 0
                mainVMTabIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndexJavaLangObjectNull) == (0);
                // read MainVM.tabIndex.getValue().intValue() == 1
                mainVMTabIndexInt1 = (androidxDatabindingViewDataBindingSafeUnboxMainVMTabIndexJavaLangObjectNull) == (1);
        if((dirtyFlags & 0x7L) != 0) {
            if(mainVMTabIndexInt2) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
            }
        }
        if(((dirtyFlags & 0x7L) != 0)) {
            if(mainVMTabIndexInt0) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
            }
        }
        if(((dirtyFlags & 0x7L) != 0)) {
            if(mainVMTabIndexInt1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
            }
        }


                // read MainVM.tabIndex.getValue().intValue() == 0 ? "#000000" : "#323232"
                tvHotAndroidTextColorAnddroidColorBlackMainVMTabIndexInt0Com = ((mainVMTabIndexInt0) ? ("#000000") : ("#323232"));
                // read MainVM.tabIndex.getValue().intValue() == 0 ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityViewGONEMainVMTabIndexInt0ViewVISIBLE = ((mainVMTabIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MainVM.tabIndex.getValue().intValue() == 2 ? 20 : 15
                tvFlowAndroidTextSizeFloatMainVMTabIndexInt220Float15Float = ((mainVMTabIndexInt2) ? (20) : (15));
                // read MainVM.tabIndex.getValue().intValue() == 1 ? View.VISIBLE : View.GONE
                mboundView3AndroidVisibilityViewGONEMainVMTabIndexInt1ViewVISIBLE = ((mainVMTabIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MainVM.tabIndex.getValue().intValue() == 0 ? 20 : 15
                tvHotAndroidTextSizeFloatMainVMTabIndexInt020Float15Float = ((mainVMTabIndexInt0) ? (20) : (15));
                // read MainVM.tabIndex.getValue().intValue() == 1 ? "#000000" : "#323232"
                tvLocAndroidTextColorAnddroidColorBlackMainVMTabIndexInt1Com = ((mainVMTabIndexInt1) ? ("#000000") : ("#323232"));
                // read MainVM.tabIndex.getValue().intValue() == 2 ? "#000000" : "#323232"
                tvFlowAndroidTextColorAnddroidColorBlackMainVMTabIndexInt2Com = ((mainVMTabIndexInt2) ? ("#000000") : ("#323232"));
                // read MainVM.tabIndex.getValue().intValue() == 2 ? View.VISIBLE : View.GONE
                mboundView5AndroidVisibilityViewGONEMainVMTabIndexInt2ViewVISIBLE = ((mainVMTabIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MainVM.tabIndex.getValue().intValue() == 1 ? 20 : 15
                tvLocAndroidTextSizeFloatMainVMTabIndexInt120Float15Float = ((mainVMTabIndexInt1) ? (20) : (15));

        }
        // Each indicator image is VISIBLE only for its own index (mboundView1 for 0, mboundView3
        // for 1, mboundView5 for 2) and GONE otherwise. The label for the selected index gets
        // "#000000" and size 20, the others "#323232" and 15. For tabIndex 1, mboundView3 is shown
        // and tvLoc is 20 and "#000000", while tvHot and tvFlow are 15 and "#323232".
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewGONEMainVMTabIndexInt0ViewVISIBLE);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityViewGONEMainVMTabIndexInt1ViewVISIBLE);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityViewGONEMainVMTabIndexInt2ViewVISIBLE);
                // Color is passed as a string and size as an int to the project's BindingAdapter
                // helpers.
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tvFlow, tvFlowAndroidTextColorAnddroidColorBlackMainVMTabIndexInt2Com);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.tvFlow, tvFlowAndroidTextSizeFloatMainVMTabIndexInt220Float15Float);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tvHot, tvHotAndroidTextColorAnddroidColorBlackMainVMTabIndexInt0Com);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.tvHot, tvHotAndroidTextSizeFloatMainVMTabIndexInt020Float15Float);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tvLoc, tvLocAndroidTextColorAnddroidColorBlackMainVMTabIndexInt1Com);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.tvLoc, tvLocAndroidTextSizeFloatMainVMTabIndexInt120Float15Float);
        }
        // Listeners are reassigned only when the view model changes or everything is invalidated:
        // mboundView7 goes to gotoMatchSetting, tvFlow to setFollowTab, tvHot to setHomeTab and
        // tvLoc to setLocTab.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView7.setOnClickListener(mainVMGotoMatchSettingAndroidViewViewOnClickListener);
            this.tvFlow.setOnClickListener(mainVMSetFollowTabAndroidViewViewOnClickListener);
            this.tvHot.setOnClickListener(mainVMSetHomeTabAndroidViewViewOnClickListener);
            this.tvLoc.setOnClickListener(mainVMSetLocTabAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Holds the view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.mellatia.servant.viewmodel.MainViewModel value;
        /**
         * Returns null for a null view model, so the view is given no listener rather than one
         * holding a null target; otherwise it returns this instance.
         */
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.gotoMatchSetting(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl1, forwarding clicks to setFollowTab.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MainViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setFollowTab(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to setHomeTab.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MainViewModel value;
        public OnClickListenerImpl3 setValue(com.mellatia.servant.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setHomeTab(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to setLocTab.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MainViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLocTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM.tabIndex
        flag 1 (0x2L): mainVM
        flag 2 (0x4L): any
    flag mapping end*/
}
