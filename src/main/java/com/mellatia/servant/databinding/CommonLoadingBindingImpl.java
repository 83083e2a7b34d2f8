/*
 * Drives flProgress, the layout's only view, from the Boolean data variable. There is no id table,
 * so mapBindings fills just slot 0 with the root. setData, or setVariable with id 10, stores the
 * value, sets bit 0x1, notifies property 10 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, unboxes the value and passes it to BindingAdapter.show.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.ui.adapter.BindingAdapter;
import com.mellatia.servant.ui.view.CatchClickFragmentLayout;

public class CommonLoadingBindingImpl extends CommonLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no child views are looked up; only the root is mapped.
        sViewsWithIds = null;
    }

    public CommonLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CatchClickFragmentLayout) bindings[0]
            );
        // flProgress is the root itself, so clearing its tag clears the root tag.
        this.flProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it passes the 0x3 mask whether or not data was ever
                // set.
                mDirtyFlags = 0x2L;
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
        // Id 10 is the only accepted variable; other ids return false.
        if (10 == variableId) {
            setData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.Boolean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation set alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setData arriving during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Data = mData;
        boolean dataBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Data)
                dataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Data);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on both the first pass (0x2) and each data change (0x1).
            BindingAdapter.show(this.flProgress, dataBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
