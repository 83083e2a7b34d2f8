/*
 * Concrete binding for the send-new-ticket layout. Its static table maps eight view ids to slots 1
 * through 8, and the base class collects the views into a nine-slot array in which slot 0 holds
 * the root. The constructor passes the views to the abstract parent in the parent's parameter
 * order. Nothing is observed and no variable is stored, so a rebind only clears the dirty bit.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivitySendNewTicketBindingImpl extends ActivitySendNewTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor. For example,
        // R.id.pro_bar goes to slot 8, and bindings[8] becomes the proBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.send_circle, 3);
        sViewsWithIds.put(R.id.send_txt, 4);
        sViewsWithIds.put(R.id.title_one, 5);
        sViewsWithIds.put(R.id.title_two, 6);
        sViewsWithIds.put(R.id.target_rv, 7);
        sViewsWithIds.put(R.id.pro_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The flags start with every bit set. The constructor's call to invalidateAll replaces this
     * with 0x1, the only bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendNewTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendNewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is zero, which agrees with onFieldChange returning false
        // for every field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, so hasPendingBindings returns false until
        // the next call to invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
