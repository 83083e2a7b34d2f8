/*
 * Binds the chat layout and keeps a send control's background and text colour in step with a
 * boolean LiveData from the chatting view model. Three things each set a bit in mDirtyFlags and
 * request a rebind: setting the view model, a change to that LiveData, and invalidateAll.
 * executeBindings later snapshots and clears those bits under the object lock, re-registers the
 * LiveData observer and restyles the control. The comm-info and vip variables are only stored and
 * are never read by the binding pass.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.BR;
import com.mellatia.servant.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 to 10. Slot 0 is the root and slot 1 is the tagged
        // TextView styled in executeBindings, which makes 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolBarText, 4);
        sViewsWithIds.put(R.id.more_menu, 5);
        sViewsWithIds.put(R.id.tps, 6);
        sViewsWithIds.put(R.id.rvChatList, 7);
        sViewsWithIds.put(R.id.ll_menu, 8);
        sViewsWithIds.put(R.id.more_btn, 9);
        sViewsWithIds.put(R.id.etSend, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the canSendTxtBtn LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which falls inside the 0x15 mask tested by executeBindings,
                // so a full invalidate restyles the send control.
                mDirtyFlags = 0x10L;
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
        // Any id other than 1, 6 or 27 leaves every field untouched and makes the method return
        // false.
        if (1 == variableId) {
            setCommInfo((com.mellatia.servant.data.CommonInfo) variable);
        }
        else if (6 == variableId) {
            setChattingViewModel((com.mellatia.servant.viewmodel.ChattingViewModel) variable);
        }
        else if (27 == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommInfo(@Nullable com.mellatia.servant.data.CommonInfo CommInfo) {
        // Only the field is updated; no dirty bit is set and no rebind is requested. setVip below
        // behaves the same way.
        this.mCommInfo = CommInfo;
    }
    @Override
    public void setChattingViewModel(@Nullable com.mellatia.servant.viewmodel.ChattingViewModel ChattingViewModel) {
        this.mChattingViewModel = ChattingViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read canSendTxtBtn from the new model and move the
            // slot 0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chattingViewModel);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable java.lang.Boolean Vip) {
        this.mVip = Vip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChattingViewModelCanSendTxtBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChattingViewModelCanSendTxtBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChattingViewModelCanSendTxtBtn, int fieldId) {
        // A LiveData change arrives with BR._all and sets bit 0x1. Any other field id is ignored
        // and reported as no change.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared while the lock is held. A change that arrives
            // during this pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chattingViewModelCanSendTxtBtn = null;
        com.mellatia.servant.viewmodel.ChattingViewModel chattingViewModel = mChattingViewModel;
        java.lang.Boolean chattingViewModelCanSendTxtBtnBoolObjGet = null;
        int sendBtnAndroidColorBlackSendBtnAndroidColorCwhite = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResTintContextGetDrawableSendBtnGetContextAndroidLDrawableBgShap20dpThemeAndroidLDrawableBgShap10dpC9c9c9 = null;

        // 0x15 combines 0x1 (LiveData changed), 0x4 (view model set) and 0x10 (invalidateAll). Any
        // one of them recomputes the style.
        if ((dirtyFlags & 0x15L) != 0) {



                if (chattingViewModel != null) {
                    // read chattingViewModel.canSendTxtBtn
                    chattingViewModelCanSendTxtBtn = chattingViewModel.getCanSendTxtBtn();
                }
                // Runs even when the view model or its LiveData is null, so slot 0 follows
                // whatever source the current model gives, including none.
                updateLiveDataRegistration(0, chattingViewModelCanSendTxtBtn);


                if (chattingViewModelCanSendTxtBtn != null) {
                    // read chattingViewModel.canSendTxtBtn.getValue()
                    chattingViewModelCanSendTxtBtnBoolObjGet = chattingViewModelCanSendTxtBtn.getValue();
                }
                // safeUnbox turns null into false. For example, with no view model the control
                // gets bg_shap_10dp_c9c9c9 and cwhite text, while a LiveData value of true gives
                // bg_shap_20dp_theme and black text.
                androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(chattingViewModelCanSendTxtBtnBoolObjGet);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(sendBtn.getContext(), androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet ? @drawable/bg_shap_20dp_theme : @drawable/bg_shap_10dp_c9c9c9)
                androidxAppcompatContentResResTintContextGetDrawableSendBtnGetContextAndroidLDrawableBgShap20dpThemeAndroidLDrawableBgShap10dpC9c9c9 = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendBtn.getContext(), androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet ? R.drawable.bg_shap_20dp_theme : R.drawable.bg_shap_10dp_c9c9c9);
                // read androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet ? @color/black : @color/cwhite
                sendBtnAndroidColorBlackSendBtnAndroidColorCwhite = androidxDatabindingViewDataBindingSafeUnboxChattingViewModelCanSendTxtBtnGet ? getColorFromResource(sendBtn, R.color.black) : getColorFromResource(sendBtn, R.color.cwhite);
        }
        // The views are written only when a masked bit was set; otherwise the control keeps its
        // last background and colour.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendBtn, androidxAppcompatContentResResTintContextGetDrawableSendBtnGetContextAndroidLDrawableBgShap20dpThemeAndroidLDrawableBgShap10dpC9c9c9);
            this.sendBtn.setTextColor(sendBtnAndroidColorBlackSendBtnAndroidColorCwhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
