/*
 * Concrete binding for fragment_home_circle_new that has no variables and no observed fields. Its
 * only job is to locate the eight views and hand them to the superclass. The constructor maps the
 * views, clears the root's tag and requests one binding pass. That pass just resets the dirty
 * flag, because there is nothing to compute.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentHomeCircleNewBindingImpl extends FragmentHomeCircleNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven child ids take slots 1 to 7. Slot 0 is the root CoordinatorLayout, which
        // mapBindings finds through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.target_rv, 2);
        sViewsWithIds.put(R.id.change_title, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.home_refresh, 5);
        sViewsWithIds.put(R.id.home_rv, 6);
        sViewsWithIds.put(R.id.pro_user, 7);
    }

    public FragmentHomeCircleNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCircleNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The cast indices must line up with the ids in sViewsWithIds,
        // for example 3 for change_title.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (ProgressBar) bindings[7]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.detectDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
            // Reports true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
