/*
 * Keeps a layout's three tab labels, three indicator images and two further clickable images in
 * step with a MainViewModel and its tab index. setMainVM and invalidateAll set bits in mDirtyFlags
 * and request a rebind. onFieldChange sets a bit when the observed TabIndex LiveData changes.
 * executeBindings later takes and clears those bits, then decides what to redo. Click listeners
 * are rebuilt only when the view model or everything changed. Visibility, text color and text size
 * are recomputed whenever any bit is set. The five listener classes are cached per binding and
 * each forwards clicks to one view model method.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.adapter.BindingAdapter;
import com.mellatia.servant.viewmodel.MainViewModel;

public class FragmentFootMarkLayoutBindingImpl extends FragmentFootMarkLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that carry no binding expression need explicit slots: top_bg, menu_bg and
        // fgt_container_meet go to slots 9, 10 and 11, after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 9);
        sViewsWithIds.put(R.id.menu_bg, 10);
        sViewsWithIds.put(R.id.fgt_container_meet, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @Nullable
    private OnClickListenerImpl2 mGotoSendCircleMainListener;
    @Nullable
    private OnClickListenerImpl4 mSetHomeTabListener;
    @Nullable
    private OnClickListenerImpl1 mGotoMatchSettingListener;
    @Nullable
    private OnClickListenerImpl3 mSetFollowTabListener;
    @Nullable
    private OnClickListenerImpl mSetLocTabListener;

    public FragmentFootMarkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, indices 0 to 11, which
        // the private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFootMarkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, holds the TabIndex
        // LiveData registered in executeBindings. Each cast index must match the position the view
        // was given during mapping.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (FragmentContainerView) bindings[11]
            , (View) bindings[10]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing the binding tags that mapBindings used to find these views leaves them
        // untagged, as a plain layout would be.
        this.airP.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFlow.setTag(null);
        this.tvHot.setTag(null);
        this.tvLoc.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the tab visuals are drawn even if setMainVM is never
        // called. With a null view model they show tab 0 as selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means redo everything. It is inside both the 0x6 and 0x7 masks, so
                // assigning rather than OR-ing loses no pending work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment a bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the MainVM variable. Any other id is ignored and false tells
        // the caller the variable did not apply.
        if (14 == variableId) {
            setMainVM((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable MainViewModel MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x6 and 0x7 masks, so a new view model refreshes both the
            // click listeners and the tab visuals.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                // Any other id returns false and schedules nothing.
                return onChangeMainVMTabIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMTabIndex(MutableLiveData<Integer> MainVMTabIndex, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Bit 0x1 only matches the 0x7 mask,
        // so the listeners are not rebuilt for a tab switch.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mainVMTabIndexInt0 = false;
        boolean mainVMTabIndexInt1 = false;
        boolean mainVMTabIndexInt2 = false;
        MutableLiveData<Integer> mainVMTabIndex = null;
        int safeUnboxMainVMTabIndex = 0;
        String tvFlowTextColor = null;
        String tvHotTextColor = null;
        String tvLocTextColor = null;
        int tvFlowTextSize = 0;
        int tvHotTextSize = 0;
        int tvLocTextSize = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;
        MainViewModel mainVM = mMainVM;
        OnClickListenerImpl mainVMSetLocTabAndroid0 = null;
        OnClickListenerImpl1 mainVMGotoMatchSettingAndroid0 = null;
        OnClickListenerImpl3 mainVMSetFollowTabAndroid0 = null;
        OnClickListenerImpl4 mainVMSetHomeTabAndroid0 = null;
        OnClickListenerImpl2 mainVMGotoSendCircleMain = null;

        // Listeners are redone only for bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all five listeners stay null, and the views below lose
                // their click handlers. Each listener object is created once per binding and then
                // re-pointed at the current view model.
                if (mainVM != null) {
                    // read MainVM::SetLocTab
                    mainVMSetLocTabAndroid0 = (((mSetLocTabListener == null) ? (mSetLocTabListener = new OnClickListenerImpl()) : mSetLocTabListener).setValue(mainVM));
                    // read MainVM::GotoMatchSetting
                    mainVMGotoMatchSettingAndroid0 = (((mGotoMatchSettingListener == null) ? (mGotoMatchSettingListener = new OnClickListenerImpl1()) : mGotoMatchSettingListener).setValue(mainVM));
                    // read MainVM::GotoSendCircleMain
                    mainVMGotoSendCircleMain = (((mGotoSendCircleMainListener == null) ? (mGotoSendCircleMainListener = new OnClickListenerImpl2()) : mGotoSendCircleMainListener).setValue(mainVM));
                    // read MainVM::SetFollowTab
                    mainVMSetFollowTabAndroid0 = (((mSetFollowTabListener == null) ? (mSetFollowTabListener = new OnClickListenerImpl3()) : mSetFollowTabListener).setValue(mainVM));
                    // read MainVM::SetHomeTab
                    mainVMSetHomeTabAndroid0 = (((mSetHomeTabListener == null) ? (mSetHomeTabListener = new OnClickListenerImpl4()) : mSetHomeTabListener).setValue(mainVM));
                }
        }
        // Tab visuals are redone for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {



                // read MainVM.TabIndex
                mainVMTabIndex = (mainVM != null) ? mainVM.getTabIndex() : null;
                // Moves observation in slot 0 to the current LiveData and drops any earlier one. A
                // null LiveData, as when the view model is null, stops observing.
                updateLiveDataRegistration(0, mainVMTabIndex);


                // read MainVM.TabIndex.getValue()
                safeUnboxMainVMTabIndex = ViewDataBinding.safeUnbox(mainVMTabIndex != null ? mainVMTabIndex.getValue() : null);


                // read MainVM.TabIndex.getValue() == 2
                mainVMTabIndexInt2 = (safeUnboxMainVMTabIndex) == (2);
                // read MainVM.TabIndex.getValue() == 0
                mainVMTabIndexInt0 = (safeUnboxMainVMTabIndex) == (0);
                // read MainVM.TabIndex.getValue() == 1
                mainVMTabIndexInt1 = (safeUnboxMainVMTabIndex) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(mainVMTabIndexInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(mainVMTabIndexInt0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(mainVMTabIndexInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                }
            }


                // read MainVM.TabIndex.getValue() == 2 ? "#000000" : "#323232"
                tvFlowTextColor = ((mainVMTabIndexInt2) ? ("#000000") : ("#323232"));
                // read MainVM.TabIndex.getValue() == 1 ? 20 : 15
                tvLocTextSize = ((mainVMTabIndexInt1) ? (20) : (15));
                // read MainVM.TabIndex.getValue() == 1 ? 0 : 8
                mboundView3Visibility = ((mainVMTabIndexInt1) ? (0) : (8));
                // read MainVM.TabIndex.getValue() == 0 ? 0 : 8
                mboundView1Visibility = ((mainVMTabIndexInt0) ? (0) : (8));
                // read MainVM.TabIndex.getValue() == 2 ? 20 : 15
                tvFlowTextSize = ((mainVMTabIndexInt2) ? (20) : (15));
                // read MainVM.TabIndex.getValue() == 2 ? 0 : 8
                mboundView5Visibility = ((mainVMTabIndexInt2) ? (0) : (8));
                // read MainVM.TabIndex.getValue() == 0 ? "#000000" : "#323232"
                tvHotTextColor = ((mainVMTabIndexInt0) ? ("#000000") : ("#323232"));
                // read MainVM.TabIndex.getValue() == 0 ? 20 : 15
                tvHotTextSize = ((mainVMTabIndexInt0) ? (20) : (15));
                // read MainVM.TabIndex.getValue() == 1 ? "#000000" : "#323232"
                tvLocTextColor = ((mainVMTabIndexInt1) ? ("#000000") : ("#323232"));
        }


        // A null listener here removes any click handler set by an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.airP.setOnClickListener(mainVMGotoSendCircleMain);
            this.mboundView7.setOnClickListener(mainVMGotoMatchSettingAndroid0);
            this.tvFlow.setOnClickListener(mainVMSetFollowTabAndroid0);
            this.tvHot.setOnClickListener(mainVMSetHomeTabAndroid0);
            this.tvLoc.setOnClickListener(mainVMSetLocTabAndroid0);
        }
        // Example: with tab index 1, mboundView3 gets 0 (View.VISIBLE) while mboundView1 and
        // mboundView5 get 8 (View.GONE). tvLoc gets size 20 and color "#000000", while tvHot and
        // tvFlow get 15 and "#323232". An index outside 0 to 2 hides all three images and leaves
        // every label at 15 and "#323232".
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            // Color is passed as a hex string and size as a plain int. Converting them is left to
            // the app's BindingAdapter helpers.
            BindingAdapter.setTextColor(this.tvFlow, tvFlowTextColor);
            BindingAdapter.setTextSize(this.tvFlow, tvFlowTextSize);
            BindingAdapter.setTextColor(this.tvHot, tvHotTextColor);
            BindingAdapter.setTextSize(this.tvHot, tvHotTextSize);
            BindingAdapter.setTextColor(this.tvLoc, tvLocTextColor);
            BindingAdapter.setTextSize(this.tvLoc, tvLocTextSize);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        /**
         * The view model this listener forwards to, replaced on each call to setValue.
         */
        private MainViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener. Otherwise it
         * returns this, so the same object is reused.
         */
        public OnClickListenerImpl4 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because this instance is only attached after setValue
            // returned it for a non-null view model.
            this.value.setHomeTab(arg0); 
        }
    }
    /**
     * Same pattern as the home-tab listener. It is attached to tvFlow and calls setFollowTab.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl3 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.setFollowTab(arg0); 
        }
    }
    /**
     * Same pattern, attached to airP, and calls gotoSendCircleMain.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl2 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoSendCircleMain(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView7, and calls gotoMatchSetting.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl1 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoMatchSetting(arg0); 
        }
    }
    /**
     * Same pattern, attached to tvLoc, and calls setLocTab.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.setLocTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
