package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.BR;
import com.mellatia.servant.R;

/**
 * Binds the main screen's tab bar to a MainViewModel: the tab at mainViewModel.tabIndex is drawn
 * selected, a tap on tab N calls mainViewModel.onTabChange(N), and the badge shows the unread
 * chat messages plus the new notifications.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.mellatia.servant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fgt_container_home, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 mainViewModel.tabIndex, 1 mainViewModel.newMessage and
        // 2 newNotificationLiveData.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgNum.setTag(null);
        this.tabCircle.setTag(null);
        this.tabInvitation.setTag(null);
        this.tabMe.setTag(null);
        this.tabMessage.setTag(null);
        this.tabRecommend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellatia.servant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mellatia.servant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.mellatia.servant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mellatia.servant.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.mellatia.servant.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.mellatia.servant.viewmodel.MainViewModel) variable);
        }
        else if (BR.newNotificationLiveData == variableId) {
            setNewNotificationLiveData((com.mellatia.servant.viewmodel.NewNotificationLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.mellatia.servant.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setNewNotificationLiveData(@Nullable com.mellatia.servant.viewmodel.NewNotificationLiveData NewNotificationLiveData) {
        updateLiveDataRegistration(2, NewNotificationLiveData);
        this.mNewNotificationLiveData = NewNotificationLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newNotificationLiveData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMainViewModelNewMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeNewNotificationLiveData((com.mellatia.servant.viewmodel.NewNotificationLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainViewModelTabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelNewMessage(androidx.lifecycle.LiveData<java.lang.Integer> MainViewModelNewMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewNotificationLiveData(com.mellatia.servant.viewmodel.NewNotificationLiveData NewNotificationLiveData, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatia.servant.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        com.mellatia.servant.viewmodel.NewNotificationLiveData newNotificationLiveData = mNewNotificationLiveData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainViewModelTabIndex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mainViewModelNewMessage = null;
        int mainViewModelTabIndexGetValue = 0;
        int mainViewModelNewMessageGetValue = 0;
        int newNotificationLiveDataGetValue = 0;
        int newCount = 0;
        boolean newCountAboveZero = false;
        java.lang.String newCountString = null;
        java.lang.String tabInvitationTextColor = null;
        java.lang.String tabCircleTextColor = null;
        java.lang.String tabRecommendTextColor = null;
        java.lang.String tabMessageTextColor = null;
        java.lang.String tabMeTextColor = null;

        // 0x19: tabIndex, mainViewModel or any
        if ((dirtyFlags & 0x19L) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.tabIndex
                    mainViewModelTabIndex = mainViewModel.getTabIndex();
                }
                updateLiveDataRegistration(0, mainViewModelTabIndex);

                if (mainViewModelTabIndex != null) {
                    // read mainViewModel.tabIndex.getValue()
                    mainViewModelTabIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelTabIndex.getValue());
                }

                // read mainViewModel.tabIndex.getValue() == N ? "#2DEB91" : "#999999"
                tabInvitationTextColor = ((mainViewModelTabIndexGetValue) == (0)) ? ("#2DEB91") : ("#999999");
                tabCircleTextColor = ((mainViewModelTabIndexGetValue) == (1)) ? ("#2DEB91") : ("#999999");
                tabRecommendTextColor = ((mainViewModelTabIndexGetValue) == (2)) ? ("#2DEB91") : ("#999999");
                tabMessageTextColor = ((mainViewModelTabIndexGetValue) == (3)) ? ("#2DEB91") : ("#999999");
                tabMeTextColor = ((mainViewModelTabIndexGetValue) == (4)) ? ("#2DEB91") : ("#999999");
        }
        // 0x1e: newMessage, newNotificationLiveData, mainViewModel or any
        if ((dirtyFlags & 0x1eL) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.newMessage
                    mainViewModelNewMessage = mainViewModel.getNewMessage();
                }
                updateLiveDataRegistration(1, mainViewModelNewMessage);

                if (mainViewModelNewMessage != null) {
                    // read mainViewModel.newMessage.getValue()
                    mainViewModelNewMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelNewMessage.getValue());
                }
                if (newNotificationLiveData != null) {
                    // read newNotificationLiveData.getValue()
                    newNotificationLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newNotificationLiveData.getValue());
                }

                // read mainViewModel.newMessage.getValue() + newNotificationLiveData.getValue()
                newCount = (mainViewModelNewMessageGetValue) + (newNotificationLiveDataGetValue);
                newCountAboveZero = (newCount) > (0);
                newCountString = ((newCount) > (99)) ? ("99+") : (java.lang.String.valueOf(newCount));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tabCircle, tabCircleTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tabInvitation, tabInvitationTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tabMe, tabMeTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tabMessage, tabMessageTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tabRecommend, tabRecommendTextColor);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // api target 1

            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.msgNum, newCountAboveZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgNum, newCountString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.tabCircle.setOnClickListener(mCallback2);
            this.tabInvitation.setOnClickListener(mCallback1);
            this.tabMe.setOnClickListener(mCallback5);
            this.tabMessage.setOnClickListener(mCallback4);
            this.tabRecommend.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        com.mellatia.servant.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;

        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {
            // sourceId 1..5 is tab 0..4
            mainViewModel.onTabChange(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.tabIndex
        flag 1 (0x2L): mainViewModel.newMessage
        flag 2 (0x4L): newNotificationLiveData
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
