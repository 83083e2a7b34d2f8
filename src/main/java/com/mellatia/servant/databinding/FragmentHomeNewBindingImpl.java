/*
 * Binds a layout that has no variables or binding expressions: it locates twelve id-bearing views
 * plus the root CoordinatorLayout and passes them to the parent class. The dirty flag cycle still
 * runs, but executeBindings only clears the flag, so a rebind changes nothing on screen.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 12 and slot 0 is the root; the constructor casts by these slot
        // numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.title_one, 2);
        sViewsWithIds.put(R.id.globle_view, 3);
        sViewsWithIds.put(R.id.tis, 4);
        sViewsWithIds.put(R.id.woman_search, 5);
        sViewsWithIds.put(R.id.woman_city, 6);
        sViewsWithIds.put(R.id.sex_search, 7);
        sViewsWithIds.put(R.id.sex_select, 8);
        sViewsWithIds.put(R.id.home_refresh, 9);
        sViewsWithIds.put(R.id.home_rv, 10);
        sViewsWithIds.put(R.id.pro_user, 11);
        sViewsWithIds.put(R.id.send_go, 12);
    }

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.detectDown.setTag(null);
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
        // Reports true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
