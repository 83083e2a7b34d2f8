/*
 * Connects a CircleViewModel to the send-circle screen by observing two LiveData strings. One
 * string feeds the inputNum text; the other feeds both the text and the click target of the
 * TextView held in mboundView2. A long of dirty bits records what changed: one bit per LiveData,
 * one for the model and one for a full refresh. setCircleVM, onFieldChange and invalidateAll only
 * set bits and request a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the affected values and writes them into the views.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivitySendCircleMainBindingImpl extends ActivitySendCircleMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 (root, inputNum, mboundView2) are
     * absent, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonToolbar, 3);
        sViewsWithIds.put(R.id.send_txt, 4);
        sViewsWithIds.put(R.id.user_photo_album, 5);
        sViewsWithIds.put(R.id.album_tips, 6);
        sViewsWithIds.put(R.id.line_one, 7);
        sViewsWithIds.put(R.id.loc_lov, 8);
        sViewsWithIds.put(R.id.theme_rv, 9);
        sViewsWithIds.put(R.id.send_circle, 10);
        sViewsWithIds.put(R.id.pro_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mCircleVMShowCityAndroidViewViewOnClickListener;

    public ActivitySendCircleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array. Its indexes must match this map and
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendCircleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, whose local ids 0 and 1 are the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.inputNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first rebind writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is the full-refresh bit and is contained in
                // every mask in executeBindings, so all three groups run; for example, 0x8 & 0xd =
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value before invalidateAll
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so the caller knows the variable was not consumed
        // here.
        boolean variableSet = true;
        // 7: id of the circleVM variable
        if (7 == variableId) {
            setCircleVM((com.mellatia.servant.viewmodel.CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircleVM(@Nullable com.mellatia.servant.viewmodel.CircleViewModel CircleVM) {
        this.mCircleVM = CircleVM;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xd, 0xc and 0xe, so a new model re-reads both LiveData
            // values and rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true reports a
        // relevant change so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleVMInputCircleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCircleVMCircleCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleVMInputCircleStr(androidx.lifecycle.MutableLiveData<java.lang.String> CircleVMInputCircleStr, int fieldId) {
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
     * Like the input-string handler: only fieldId 0 sets bit 0x2, and other ids are ignored.
     */
    private boolean onChangeCircleVMCircleCity(androidx.lifecycle.MutableLiveData<java.lang.String> CircleVMCircleCity, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String circleVMCircleCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> circleVMCircleCity = null;
        java.lang.String circleVMInputCircleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> circleVMInputCircleStr = null;
        com.mellatia.servant.viewmodel.CircleViewModel circleVM = mCircleVM;
        OnClickListenerImpl circleVMShowCityAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the input string changed, the model was replaced, or a full
            // refresh was requested. If only the city changed, dirty is 0x2 and 0x2 & 0xd = 0, so
            // this group is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (circleVM != null) {
                        // read CircleVM.inputCircleStr
                        circleVMInputCircleStr = circleVM.getInputCircleStr();
                    }
                    // Runs even when the value is null, so replacing the model with null also
                    // drops slot 0's observation of the old LiveData.
                    updateLiveDataRegistration(0, circleVMInputCircleStr);


                    if (circleVMInputCircleStr != null) {
                        // read CircleVM.inputCircleStr.getValue()
                        circleVMInputCircleStrGetValue = circleVMInputCircleStr.getValue();
                    }
            }
            // 0xc = model or refresh only; the listener depends on nothing else.
            if ((dirtyFlags & 0xcL) != 0) {



                    // Reuses one OnClickListenerImpl, repointed at the current model. With a null
                    // model the local stays null, and the view gets no listener.
                    if (circleVM != null) {
                        // read CircleVM::showCity
                        circleVMShowCityAndroidViewViewOnClickListener = (((mCircleVMShowCityAndroidViewViewOnClickListener == null) ? (mCircleVMShowCityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCircleVMShowCityAndroidViewViewOnClickListener).setValue(circleVM));
                    }
            }
            // 0xe = city LiveData, model or refresh. It mirrors the input-string group using slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (circleVM != null) {
                        // read CircleVM.CircleCity
                        circleVMCircleCity = circleVM.getCircleCity();
                    }
                    updateLiveDataRegistration(1, circleVMCircleCity);


                    if (circleVMCircleCity != null) {
                        // read CircleVM.CircleCity.getValue()
                        circleVMCircleCityGetValue = circleVMCircleCity.getValue();
                    }
            }
        }
        // The apply phase uses the same masks, so a view is written only when its value was
        // recomputed. A null model or LiveData leaves the value null, and the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNum, circleVMInputCircleStrGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(circleVMShowCityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, circleVMCircleCityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.CircleViewModel value;
        /**
         * Returns null for a null model so the result can go straight into setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.CircleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; this is reached only through a listener that
            // setValue returned, which requires a non-null model.
            this.value.showCity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CircleVM.inputCircleStr
        flag 1 (0x2L): CircleVM.CircleCity
        flag 2 (0x4L): CircleVM
        flag 3 (0x8L): null
    flag mapping end*/
}
