/*
 * Binds CheckFaceAuthViewModel to the face-auth screen. The laterFaceAuth LiveData shows or hides
 * the laterAuth text, and the loading LiveData is handed to an included common_loading binding.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads and
 * re-subscribes only the affected sources, and pushes the results into the views. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFaceAuthBindingImpl extends ActivityFaceAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots. Slot 0, the root, holds one include of common_loading, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {3},
            new int[] {com.mellatia.servant.R.layout.common_loading});
        // Maps views that have an id but no expression to their slot in the bindings array.
        // laterAuth, slot 1, is not listed because it is found through its binding tag, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.commonToolbar, 2);
        sViewsWithIds.put(com.mellatia.servant.R.id.ivIcon, 4);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvLabel, 5);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvLabel_one, 6);
        sViewsWithIds.put(com.mellatia.servant.R.id.btnStart, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView01;

    public ActivityFaceAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaceAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes laterFaceAuth and slot 1 observes loading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.laterAuth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules the first full bind, so the views get their initial state before any value
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone stands for everything: each mask in
                // executeBindings includes it (0xd and 0xe both contain 0x8).
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the include also counts, so a caller waiting on this binding covers the
        // loading view too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one this layout accepts. Any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setFaceAuthViewModel((com.mellatia.servant.viewmodel.CheckFaceAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaceAuthViewModel(@Nullable com.mellatia.servant.viewmodel.CheckFaceAuthViewModel FaceAuthViewModel) {
        this.mFaceAuthViewModel = FaceAuthViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Both branches of executeBindings test it, so both
            // LiveData sources are re-read and re-subscribed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0, meaning
        // the whole value changed, sets that source's bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeFaceAuthViewModelLaterFaceAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFaceAuthViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceAuthViewModelLaterFaceAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FaceAuthViewModelLaterFaceAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceAuthViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FaceAuthViewModelLoading, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean faceAuthViewModelLoadingValue = null;
        com.mellatia.servant.viewmodel.CheckFaceAuthViewModel faceAuthViewModel = mFaceAuthViewModel;
        int faceAuthViewModelLaterFaceAuthViewVISIBLEViewGONE = 0;

        // 0xf covers every input bit: laterFaceAuth 0x1, loading 0x2, view model 0x4 and full
        // invalidate 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, so this runs when laterFaceAuth changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> faceAuthViewModelLaterFaceAuth = null;
                java.lang.Boolean faceAuthViewModelLaterFaceAuthValue = null;

                if (faceAuthViewModel != null) {
                    faceAuthViewModelLaterFaceAuth = faceAuthViewModel.getLaterFaceAuth();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when there is
                // none, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, faceAuthViewModelLaterFaceAuth);

                if (faceAuthViewModelLaterFaceAuth != null) {
                    faceAuthViewModelLaterFaceAuthValue = faceAuthViewModelLaterFaceAuth.getValue();
                }

                // safeUnbox maps null to false, so a missing view model, LiveData or value hides
                // laterAuth. For example, getValue() true gives View.VISIBLE, while null gives
                // View.GONE.
                boolean androidxDatabindingViewDataBindingSafeUnboxFaceAuthViewModelLaterFaceAuth = androidx.databinding.ViewDataBinding.safeUnbox(faceAuthViewModelLaterFaceAuthValue);
                if(androidxDatabindingViewDataBindingSafeUnboxFaceAuthViewModelLaterFaceAuth) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                faceAuthViewModelLaterFaceAuthViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxFaceAuthViewModelLaterFaceAuth ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe = 0x2 | 0x4 | 0x8: loading changed, a new view model, or a full invalidate.
            if((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> faceAuthViewModelLoading = null;

                    if (faceAuthViewModel != null) {
                        faceAuthViewModelLoading = faceAuthViewModel.getLoading();
                    }
                updateLiveDataRegistration(1, faceAuthViewModelLoading);

                if (faceAuthViewModelLoading != null) {
                    faceAuthViewModelLoadingValue = faceAuthViewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.laterAuth.setVisibility(faceAuthViewModelLaterFaceAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The boxed loading value is passed as is, so a missing value reaches the include as
            // null rather than false.
            this.mboundView01.setData(faceAuthViewModelLoadingValue);
        }
        // Runs the include's pending bindings in the same pass, after its data has been set.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
