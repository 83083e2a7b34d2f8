/*
 * Implements ItemFragmentNotificationBinding for one notification row with a container, an icon
 * and a text view. setNotification stores the item and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. executeBindings clears the flags under the lock and reads content, timeSts and
 * iconSrc. It then writes the icon and a combined "content(time)" string into the two views.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFragmentNotificationBindingImpl extends ItemFragmentNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag, so no id lookup table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root LinearLayout, the icon and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The three views are kept in private fields here rather than exposed as public fields on
        // the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 forces a full pass through the 0x3 mask even if no notification was ever set.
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
     * Accepts only variable id 19; any other id returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setNotification((com.mellatia.servant.entity.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and produces the default values on the next pass.
     */
    public void setNotification(@Nullable com.mellatia.servant.entity.NotificationItem Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are swapped out under the lock, so an update made during the pass schedules
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatia.servant.entity.NotificationItem notification = mNotification;
        java.lang.String notificationContent = null;
        int notificationIconSrc = 0;
        java.lang.String notificationTimeSts = null;
        java.lang.String notificationText = null;

        // Either bit of 0x3 recomputes both values and rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: content "Paid" with timeSts "10:30" yields the text "Paid(10:30)".
                if (notification != null) {
                    // read notification.content
                    notificationContent = notification.getContent();
                    // read notification.timeSts
                    notificationTimeSts = notification.getTimeSts();
                    // read notification.iconSrc
                    notificationIconSrc = notification.getIconSrc();
                }

                // read notification.content + "(" + notification.timeSts + ")"
                notificationText = notificationContent + "(" + notificationTimeSts + ")";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // iconSrc is passed to setSrc as an int; a null notification leaves it at 0.
            com.mellatia.servant.ui.adapter.BindingAdapter.setSrc(this.mboundView1, notificationIconSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
