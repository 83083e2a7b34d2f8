/*
 * Implements ItemNewContactBinding for a contact row. setContact stores the bean and sets dirty
 * bit 0x1, while invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * follows contact.user to read nick, image, vip and checkFace. It then writes the header image,
 * the two badges and the name. gotoChat, userMsg and clContent get no bound values here.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ItemNewContactBindingImpl extends ItemNewContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * user_msg and goto_chat are reached by id rather than by binding tag, so they are mapped to
     * slots 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_msg, 5);
        sViewsWithIds.put(R.id.goto_chat, 6);
    }

    public ItemNewContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: 0 to 4 are filled by tag and 5 and 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 for the root ConstraintLayout, 6 for gotoChat, 1 for the header, 4 for
        // the real-user badge, 3 for the vip badge, 2 for the name and 5 for the user message.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Resets tags only on tag-located views; gotoChat and userMsg were found by id and are
        // skipped.
        this.clContent.setTag(null);
        this.ivHeader.setTag(null);
        this.ivRealUser.setTag(null);
        this.ivVip.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 forces a full rebind through the 0x3 mask.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setContact((com.mellatia.servant.entity.ContactItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and the next pass shows the default values.
     */
    public void setContact(@Nullable com.mellatia.servant.entity.ContactItemBean Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a concurrent setContact
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatia.servant.entity.ContactItemBean contact = mContact;
        java.lang.String contactUserImage = null;
        java.lang.String contactUserNick = null;
        com.mellatia.servant.entity.SimplesUserCircleBean contactUser = null;
        int contactUserCheckFace = 0;
        boolean contactUserVip = false;
        boolean contactUserCheckFaceIsOne = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Two null checks apply: a null contact and a contact whose user is null both
                // leave nick and image null, vip false and checkFace 0.
                if (contact != null) {
                    // read contact.user
                    contactUser = contact.getUser();
                }

                if (contactUser != null) {
                    // read contact.user.nick
                    contactUserNick = contactUser.getNick();
                    // read contact.user.image
                    contactUserImage = contactUser.getImage();
                    // read contact.user.vip
                    contactUserVip = contactUser.isVip();
                    // read contact.user.checkFace
                    contactUserCheckFace = contactUser.isCheckFace();
                }

                // read contact.user.checkFace == 1
                contactUserCheckFaceIsOne = contactUserCheckFace == 1;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the user's image URL with a null Integer as the last argument, where the chat
            // row passes its normalHeader value.
            com.mellatia.servant.ui.adapter.BindingAdapter.setHeader(this.ivHeader, contactUserImage, true, (java.lang.Integer) null);
            // Shows the real-user badge only when checkFace is exactly 1; 0, or any other value,
            // hides it.
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.ivRealUser, contactUserCheckFaceIsOne);
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.ivVip, contactUserVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactUserNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
