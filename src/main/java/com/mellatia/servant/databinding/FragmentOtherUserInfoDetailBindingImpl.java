/*
 * Concrete binding that fills the views of fragment_other_user_info_detail and sets the chat
 * button's text from the shown user's sex. Setting the user-info model, a change in that model's
 * otherUserInfoBean LiveData, or invalidateAll each turn on a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, re-observes the LiveData,
 * reads its value and picks one of two strings. The album model is only stored; no bit or rebind
 * follows from it.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.BR;
import com.mellatia.servant.R;

public class FragmentOtherUserInfoDetailBindingImpl extends FragmentOtherUserInfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: user_album goes to 2 and btn_s to 3. The
        // chat button has no entry here, so it is found in slot 1 by the tag mapBindings uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_album, 2);
        sViewsWithIds.put(R.id.btn_s, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOtherUserInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 4-slot array: the root in slot 0, then the chat
        // button, album list and button view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOtherUserInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the otherUserInfoBean LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings relied on, so the views carry no binding markers afterwards.
        this.mboundView0.setTag(null);
        this.mkChatBtn.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the chat button gets its text even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone. That bit falls inside the 0xb mask, so the
                // next executeBindings recomputes the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet consumed by executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids it does not know. Id 26 is routed to the user-info setter and id 3 to
     * the album setter; an object of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setUserInfoModel((com.mellatia.servant.viewmodel.OtherUserInfoViewModel) variable);
        }
        else if (3 == variableId) {
            setAlbumVM((com.mellatia.servant.viewmodel.MEAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the model as changed. For example, flags 0x2 masked with 0xb give 0x2, which
     * is nonzero, so the next pass reads the new model's LiveData.
     */
    public void setUserInfoModel(@Nullable com.mellatia.servant.viewmodel.OtherUserInfoViewModel UserInfoModel) {
        this.mUserInfoModel = UserInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAlbumVM(@Nullable com.mellatia.servant.viewmodel.MEAlbumViewModel AlbumVM) {
        // Only the field changes. Neither the flags nor a rebind request are touched, so a new
        // album model by itself updates no view.
        this.mAlbumVM = AlbumVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoModelOtherUserInfoBean((androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.OtherUserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoModelOtherUserInfoBean(androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.OtherUserInfoBean> UserInfoModelOtherUserInfoBean, int fieldId) {
        // Only a whole-object change marks the data dirty and reports it; any other field id is
        // ignored.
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
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatia.servant.viewmodel.OtherUserInfoViewModel userInfoModel = mUserInfoModel;
        boolean userInfoModelOtherUserInfoBeanSexInt1 = false;
        java.lang.String chatButtonText = null;
        androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.OtherUserInfoBean> userInfoModelOtherUserInfoBean = null;
        int userInfoModelOtherUserInfoBeanSex = 0;
        com.mellatia.servant.entity.OtherUserInfoBean userInfoModelOtherUserInfoBeanGetValue = null;

        // 0xb covers the LiveData bit 0x1, the model bit 0x2 and the invalidateAll bit 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

                if (userInfoModel != null) {
                    // read userInfoModel.otherUserInfoBean
                    userInfoModelOtherUserInfoBean = userInfoModel.getOtherUserInfoBean();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current model
                // and a replaced model's LiveData is no longer watched.
                updateLiveDataRegistration(0, userInfoModelOtherUserInfoBean);

                if (userInfoModelOtherUserInfoBean != null) {
                    // read userInfoModel.otherUserInfoBean.getValue()
                    userInfoModelOtherUserInfoBeanGetValue = userInfoModelOtherUserInfoBean.getValue();
                }

                // With no model, no LiveData or no value, sex stays 0, so the second string is
                // chosen.
                if (userInfoModelOtherUserInfoBeanGetValue != null) {
                    // read userInfoModel.otherUserInfoBean.getValue().getSex()
                    userInfoModelOtherUserInfoBeanSex = userInfoModelOtherUserInfoBeanGetValue.getSex();
                }

                // sex 1 picks the male wording, anything else the female one
                userInfoModelOtherUserInfoBeanSexInt1 = (userInfoModelOtherUserInfoBeanSex) == (1);
            // These bits go only into the local copy, and nothing reads them later in this pass.
            if((dirtyFlags & 0xbL) != 0) {
                if(userInfoModelOtherUserInfoBeanSexInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            chatButtonText = ((userInfoModelOtherUserInfoBeanSexInt1) ? ("\u548c\u4ed6\u804a\u804a") : ("\u548c\u5979\u804a\u804a"));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mkChatBtn, chatButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
