/*
 * Connects a DMInvitationMeetViewModel to the send-invitation screen by observing two LiveData
 * strings. One string is the location shown in mboundView1; the other is the start time shown in
 * mboundView3. Two reusable click listeners forward taps on mboundView1 and startTime to the
 * model. A long of dirty bits records what changed: one bit per LiveData, one for the model and
 * one for a full refresh. setCircleVM, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings then snapshots and clears the bits under the lock, recomputes just the
 * affected values and writes them into the views.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivitySendInvitationMainBindingImpl extends ActivitySendInvitationMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots. Slots 0 to 3 (root, mboundView1, startTime,
     * mboundView3) are absent, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonToolbar, 4);
        sViewsWithIds.put(R.id.intyperv, 5);
        sViewsWithIds.put(R.id.loc_lov, 6);
        sViewsWithIds.put(R.id.cin, 7);
        sViewsWithIds.put(R.id.send_txt, 8);
        sViewsWithIds.put(R.id.user_photo_album, 9);
        sViewsWithIds.put(R.id.album_tips, 10);
        sViewsWithIds.put(R.id.theme_rv, 11);
        sViewsWithIds.put(R.id.send_circle, 12);
        sViewsWithIds.put(R.id.pro_bar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mCircleVMGotoGlobalCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCircleVMSelectNewTimeAndroidViewViewOnClickListener;

    public ActivitySendInvitationMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array whose indexes must agree with this map and the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySendInvitationMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields, whose local ids 0 and 1 are the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears tags on the expression-bound views once they are mapped. startTime is included
        // because it is one of them, at slot 2.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // Full invalidation so the first rebind writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit 0x8 outright. Every mask in executeBindings contains
                // 0x8, so all groups are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones starting value before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is handled. Any other id returns false, meaning the variable was not consumed.
        boolean variableSet = true;
        // 7: id of the circleVM variable
        if (7 == variableId) {
            setCircleVM((com.mellatia.servant.viewmodel.DMInvitationMeetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircleVM(@Nullable com.mellatia.servant.viewmodel.DMInvitationMeetViewModel CircleVM) {
        this.mCircleVM = CircleVM;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xc and 0xe, so a new model re-reads both LiveData
            // values and rebuilds both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports a
        // relevant change so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleVMInvitationLoc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCircleVMStartTimes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleVMInvitationLoc(androidx.lifecycle.MutableLiveData<java.lang.String> CircleVMInvitationLoc, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2 for the start-time LiveData; other ids are ignored.
     */
    private boolean onChangeCircleVMStartTimes(androidx.lifecycle.MutableLiveData<java.lang.String> CircleVMStartTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> circleVMInvitationLoc = null;
        java.lang.String circleVMStartTimesGetValue = null;
        java.lang.String circleVMInvitationLocGetValue = null;
        com.mellatia.servant.viewmodel.DMInvitationMeetViewModel circleVM = mCircleVM;
        OnClickListenerImpl circleVMGotoGlobalCityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 circleVMSelectNewTimeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> circleVMStartTimes = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: location changed, model replaced, or full refresh. If only
            // the start time changed, dirty is 0x2 and 0x2 & 0xd = 0, so this group is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (circleVM != null) {
                        // read CircleVM.InvitationLoc
                        circleVMInvitationLoc = circleVM.getInvitationLoc();
                    }
                    // Runs even with null, so a null model also drops slot 0's observation of the
                    // previous LiveData.
                    updateLiveDataRegistration(0, circleVMInvitationLoc);


                    if (circleVMInvitationLoc != null) {
                        // read CircleVM.InvitationLoc.getValue()
                        circleVMInvitationLocGetValue = circleVMInvitationLoc.getValue();
                    }
            }
            // 0xc = model or refresh. Both listeners depend only on the model, so they are rebuilt
            // together.
            if ((dirtyFlags & 0xcL) != 0) {



                    // Reuses one listener per action, repointed at the current model. With a null
                    // model both locals stay null, and the views lose their listeners.
                    if (circleVM != null) {
                        // read CircleVM::gotoGlobalCity
                        circleVMGotoGlobalCityAndroidViewViewOnClickListener = (((mCircleVMGotoGlobalCityAndroidViewViewOnClickListener == null) ? (mCircleVMGotoGlobalCityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCircleVMGotoGlobalCityAndroidViewViewOnClickListener).setValue(circleVM));
                    }
                    if (circleVM != null) {
                        // read CircleVM::selectNewTime
                        circleVMSelectNewTimeAndroidViewViewOnClickListener = (((mCircleVMSelectNewTimeAndroidViewViewOnClickListener == null) ? (mCircleVMSelectNewTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCircleVMSelectNewTimeAndroidViewViewOnClickListener).setValue(circleVM));
                    }
            }
            // 0xe = start-time LiveData, model or refresh. It mirrors the location group using
            // slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (circleVM != null) {
                        // read CircleVM.startTimes
                        circleVMStartTimes = circleVM.getStartTimes();
                    }
                    updateLiveDataRegistration(1, circleVMStartTimes);


                    if (circleVMStartTimes != null) {
                        // read CircleVM.startTimes.getValue()
                        circleVMStartTimesGetValue = circleVMStartTimes.getValue();
                    }
            }
        }
        // The apply phase reuses the compute masks, so each view is written only when its input
        // was recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(circleVMGotoGlobalCityAndroidViewViewOnClickListener);
            this.startTime.setOnClickListener(circleVMSelectNewTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, circleVMInvitationLocGetValue);
        }
        // A null model or LiveData leaves the value null, so mboundView3's text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, circleVMStartTimesGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMInvitationMeetViewModel value;
        /**
         * Returns null for a null model so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.DMInvitationMeetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value unchecked; this runs only through a listener that setValue
            // returned, which requires a non-null model.
            this.value.gotoGlobalCity(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the tapped view to selectNewTime; it is
     * installed on startTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMInvitationMeetViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.DMInvitationMeetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectNewTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CircleVM.InvitationLoc
        flag 1 (0x2L): CircleVM.startTimes
        flag 2 (0x4L): CircleVM
        flag 3 (0x8L): null
    flag mapping end*/
}
