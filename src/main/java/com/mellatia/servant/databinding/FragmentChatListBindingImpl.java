/*
 * Binds a chat-list fragment layout to three variables: a MessageVM, a NotificationVM and a
 * NotificationCount LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * writes values into only the views whose bits are set. The NotificationVM's notificationFirst and
 * notificationIsOpen LiveData and the count are observed through local slots 0 to 2, and their
 * changes come back through onFieldChange. Click handling uses cached listener stubs that forward
 * each click to a view-model method.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.IMUserListViewModel;
import com.mellatia.servant.viewmodel.NewNotificationLiveData;
import com.mellatia.servant.viewmodel.NotificationViewModel;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have layout ids but no bound expressions; each id maps to its index in the
        // bindings array, so indices 10 to 15 are found by id while indices 0 to 9 are found by
        // the tags the layout gives bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_p, 10);
        sViewsWithIds.put(R.id.title_str, 11);
        sViewsWithIds.put(R.id.message_detectDown, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.srlRefresh, 14);
        sViewsWithIds.put(R.id.rvChat, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mNotificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMessageVMGotoChatPeopleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNotificationVMGotoNotificationFgtAndroidViewViewOnClickListener;

    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, one entry per view index 0 to 15,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots (0 notificationFirst, 1 notificationCount, 2
        // notificationIsOpen) that onFieldChange dispatches on; each cast must match the view type
        // stored at that bindings index.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views have their tags cleared once mapBindings has found them, and the root is
        // then tagged so it maps back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noIcon.setTag(null);
        this.noMsg.setTag(null);
        this.noNew.setTag(null);
        this.noTime.setTag(null);
        this.noTitle.setTag(null);
        this.notBg.setTag(null);
        this.notBtn.setTag(null);
        this.userFriends.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x28, 0x22, 0x35, 0x30, 0x31,
                // 0x34), so this one bit refreshes each view group; it assigns rather than ORs,
                // replacing any per-field bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or LiveData change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a numeric variable id to its typed setter; a wrong object type throws
        // ClassCastException at the cast, and any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (17 == variableId) {
            setMessageVM((IMUserListViewModel) variable);
        }
        else if (20 == variableId) {
            setNotificationCount((com.mellatia.servant.viewmodel.NewNotificationLiveData) variable);
        }
        else if (21 == variableId) {
            setNotificationVM((com.mellatia.servant.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageVM(@Nullable IMUserListViewModel MessageVM) {
        // The field is written outside the lock and only the flag update is synchronized; bit 0x8
        // feeds only the 0x28 mask, which drives the userFriends click listener.
        this.mMessageVM = MessageVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setNotificationCount(@Nullable NewNotificationLiveData NotificationCount) {
        // Registers the new LiveData in slot 1 before storing it, so its later value changes reach
        // onChangeNotificationCount and set the same 0x2 bit this setter sets.
        updateLiveDataRegistration(1, NotificationCount);
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNotificationVM(@Nullable NotificationViewModel NotificationVM) {
        // 0x10 appears in the 0x30, 0x31 and 0x34 masks, so a new NotificationVM rebinds both
        // listeners, the first-notification text and the visibility, and re-registers its two
        // LiveData in slots 0 and 2.
        this.mNotificationVM = NotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationVMNotificationFirst((androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.NotificationItem>) object, fieldId);
            case 1 :
                return onChangeNotificationCount((NewNotificationLiveData) object, fieldId);
            case 2 :
                return onChangeNotificationVMNotificationIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationVMNotificationFirst(androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.NotificationItem> NotificationVMNotificationFirst, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCount(NewNotificationLiveData NotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationVMNotificationIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NotificationVMNotificationIsOpen, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer notificationCountGetValue = null;
        int notificationCountGetValueUnbox = 0;
        java.lang.String notificationCountGetValueToString = null;
        boolean notificationCountGetValueGreaterThanZero = false;
        com.mellatia.servant.viewmodel.IMUserListViewModel messageVM = mMessageVM;
        OnClickListenerImpl1 messageVMGotoChatPeopleAndroidViewViewOnClickListener = null;
        com.mellatia.servant.viewmodel.NewNotificationLiveData notificationCount = mNotificationCount;
        androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.NotificationItem> notificationVMNotificationFirst = null;
        com.mellatia.servant.viewmodel.NotificationViewModel notificationVM = mNotificationVM;
        OnClickListenerImpl notificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 notificationVMGotoNotificationFgtAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> notificationVMNotificationIsOpen = null;
        java.lang.Boolean notificationVMNotificationIsOpenGetValue = null;
        boolean notificationVMNotificationIsOpenGetValueUnbox = false;
        int notificationVMNotificationIsOpenGetValueViewGONEViewVISIBLE = 0;
        com.mellatia.servant.entity.NotificationItem notificationVMNotificationFirstGetValue = null;
        java.lang.String notificationVMNotificationFirstGetValueMsg = null;
        java.lang.String notificationVMNotificationFirstGetValueTimeSts = null;

        if ((dirtyFlags & 0x28L) != 0) {
                if (messageVM != null) {
                    // read MessageVM::gotoChatPeople
                    if (mMessageVMGotoChatPeopleAndroidViewViewOnClickListener == null) {
                        mMessageVMGotoChatPeopleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // setValue points the cached stub at the view model and returns the stub
                    // itself, so one listener object is reused across passes.
                    messageVMGotoChatPeopleAndroidViewViewOnClickListener = mMessageVMGotoChatPeopleAndroidViewViewOnClickListener.setValue(messageVM);
                }
        }
        // Example: a count of 3 gives the text "3" and true for the greater-than-zero test; a null
        // LiveData or a null value unboxes to 0, leaves the text null and gives false; a count of
        // 0 or below also gives false.
        if ((dirtyFlags & 0x22L) != 0) {
                if (notificationCount != null) {
                    // read notificationCount.getValue()
                    notificationCountGetValue = notificationCount.getValue();
                }

                // read safeUnbox(notificationCount.getValue())
                notificationCountValueUnboxAssign:
                notificationCountGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(notificationCountGetValue);
                if (notificationCountGetValue != null) {
                    // read notificationCount.getValue().toString()
                    notificationCountGetValueToString = notificationCountGetValue.toString();
                }
                // read safeUnbox(notificationCount.getValue()) > 0
                notificationCountGetValueGreaterThanZero = (notificationCountGetValueUnbox) > (0);
        }
        // 0x35 is the union of every bit that affects NotificationVM-derived values, so the three
        // inner blocks are only tested when at least one of them may need to run.
        if ((dirtyFlags & 0x35L) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                        if (notificationVM != null) {
                            // read NotificationVM::openSystemNotificationSe
                            if (mNotificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener == null) {
                                mNotificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // Both NotificationVM listeners are refreshed together under 0x30: one
                            // is later set on notBtn and the other on five other views.
                            notificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener = mNotificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener.setValue(notificationVM);
                            // read NotificationVM::gotoNotificationFgt
                            if (mNotificationVMGotoNotificationFgtAndroidViewViewOnClickListener == null) {
                                mNotificationVMGotoNotificationFgtAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            notificationVMGotoNotificationFgtAndroidViewViewOnClickListener = mNotificationVMGotoNotificationFgtAndroidViewViewOnClickListener.setValue(notificationVM);
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (notificationVM != null) {
                            // read NotificationVM.notificationFirst
                            notificationVMNotificationFirst = notificationVM.getNotificationFirst();
                        }
                        // Runs even when NotificationVM is null, so slot 0 always holds whatever
                        // LiveData the current view model exposes, or none, and value changes on
                        // it set bit 0x1.
                        updateLiveDataRegistration(0, notificationVMNotificationFirst);


                        if (notificationVMNotificationFirst != null) {
                            // read NotificationVM.notificationFirst.getValue()
                            notificationVMNotificationFirstGetValue = notificationVMNotificationFirst.getValue();
                        }


                        // A null LiveData or a null NotificationItem leaves msg and timeSts null,
                        // and those nulls are passed to setText as they are.
                        if (notificationVMNotificationFirstGetValue != null) {
                            // read NotificationVM.notificationFirst.getValue().timeSts
                            notificationVMNotificationFirstGetValueTimeSts = notificationVMNotificationFirstGetValue.getTimeSts();
                            // read NotificationVM.notificationFirst.getValue().msg
                            notificationVMNotificationFirstGetValueMsg = notificationVMNotificationFirstGetValue.getMsg();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (notificationVM != null) {
                            // read NotificationVM.notificationIsOpen
                            notificationVMNotificationIsOpen = notificationVM.getNotificationIsOpen();
                        }
                        // Same pattern as slot 0: slot 2 follows the current notificationIsOpen
                        // LiveData, and its changes set bit 0x4 through
                        // onChangeNotificationVMNotificationIsOpen.
                        updateLiveDataRegistration(2, notificationVMNotificationIsOpen);


                        if (notificationVMNotificationIsOpen != null) {
                            // read NotificationVM.notificationIsOpen.getValue()
                            notificationVMNotificationIsOpenGetValue = notificationVMNotificationIsOpen.getValue();
                        }

                        // read safeUnbox(NotificationVM.notificationIsOpen.getValue())
                        notificationVMNotificationIsOpenGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(notificationVMNotificationIsOpenGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(notificationVMNotificationIsOpenGetValueUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (safeUnbox(NotificationVM.notificationIsOpen.getValue())) ? (View.GONE) : (View.VISIBLE)
                        notificationVMNotificationIsOpenGetValueViewGONEViewVISIBLE = (notificationVMNotificationIsOpenGetValueUnbox) ? (View.GONE) : (View.VISIBLE);
                }
        }
        // Example: notificationIsOpen true makes mboundView3, notBg and notBtn GONE; false, a null
        // value or a null NotificationVM makes all three VISIBLE, because safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView3.setVisibility(notificationVMNotificationIsOpenGetValueViewGONEViewVISIBLE);
            this.notBg.setVisibility(notificationVMNotificationIsOpenGetValueViewGONEViewVISIBLE);
            this.notBtn.setVisibility(notificationVMNotificationIsOpenGetValueViewGONEViewVISIBLE);
        }
        // Listeners are applied here even when they are null, so a null NotificationVM removes the
        // click handlers from all six views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.noIcon.setOnClickListener(notificationVMGotoNotificationFgtAndroidViewViewOnClickListener);
            this.noMsg.setOnClickListener(notificationVMGotoNotificationFgtAndroidViewViewOnClickListener);
            this.noNew.setOnClickListener(notificationVMGotoNotificationFgtAndroidViewViewOnClickListener);
            this.noTime.setOnClickListener(notificationVMGotoNotificationFgtAndroidViewViewOnClickListener);
            this.noTitle.setOnClickListener(notificationVMGotoNotificationFgtAndroidViewViewOnClickListener);
            this.notBtn.setOnClickListener(notificationVMOpenSystemNotificationSeAndroidViewViewOnClickListener);
        }
        // Runs when NotificationVM, its notificationFirst value or everything is invalidated, so
        // replacing the view model or posting a new first notification both refresh the two text
        // views.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noMsg, notificationVMNotificationFirstGetValueMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noTime, notificationVMNotificationFirstGetValueTimeSts);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noNew, notificationCountGetValueToString);
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.noNew, notificationCountGetValueGreaterThanZero);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.userFriends.setOnClickListener(messageVMGotoChatPeopleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.NotificationViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.NotificationViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear the listener; onClick calls value directly, so the stub
            // is only installed while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.openSystemNotificationSe(arg0); }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.IMUserListViewModel value;
        /**
         * Same contract as OnClickListenerImpl, but the stub forwards clicks to
         * IMUserListViewModel.gotoChatPeople with the clicked view.
         */
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.IMUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.gotoChatPeople(arg0); }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.NotificationViewModel value;
        /**
         * Same contract again; this stub forwards clicks to
         * NotificationViewModel.gotoNotificationFgt, while OnClickListenerImpl forwards to
         * openSystemNotificationSe.
         */
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.gotoNotificationFgt(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotificationVM.notificationFirst
        flag 1 (0x2L): notificationCount
        flag 2 (0x4L): NotificationVM.notificationIsOpen
        flag 3 (0x8L): MessageVM
        flag 4 (0x10L): NotificationVM
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): NotificationVM.notificationIsOpen.getValue()? View.GONE:View.VISIBLE
        flag 7 (0x80L): NotificationVM.notificationIsOpen.getValue()? View.GONE:View.VISIBLE
    flag mapping end*/
}
