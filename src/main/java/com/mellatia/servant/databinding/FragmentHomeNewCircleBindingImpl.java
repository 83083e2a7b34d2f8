/*
 * Gives the parent binding typed handles to five id-mapped views of a ConstraintLayout-rooted
 * layout, among them a SwipeRefreshLayout, a RecyclerView, a ProgressBar and an ImageView. A
 * single mapBindings pass fills a six-slot array, and the private constructor casts each slot to
 * its view type. The dirty flag is set during construction and cleared by the next
 * executeBindings.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

/**
 * This layout has no variables or expressions. The class only maps views and clears its dirty
 * flag.
 */
public class FragmentHomeNewCircleBindingImpl extends FragmentHomeNewCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts. Slot 0 is the root, which needs no id
        // entry.
        sViewsWithIds.put(R.id.menu_title, 1);
        sViewsWithIds.put(R.id.pro_refresh, 2);
        sViewsWithIds.put(R.id.meet_rv, 3);
        sViewsWithIds.put(R.id.pro_user, 4);
        sViewsWithIds.put(R.id.send_go, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHomeNewCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root plus the five mapped views, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (meet_rv, menu_title, pro_refresh,
        // pro_user, send_go), so slots are read as 3, 1, 2, 4, 5. Each cast must match the view
        // type found at that slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit and schedules a rebind; executeBindings then only zeroes it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
