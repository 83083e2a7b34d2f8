/*
 * Connects the VIP home layout to a VipDescViewModel, and only the click on backM is bound. The
 * constructor collects twelve views plus the root into the bindings array and passes them to the
 * superclass. It then marks everything dirty so that a first executeBindings pass runs. setVM, or
 * setVariable with id 2, stores the view model, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, then attaches or removes the
 * back listener, reusing one OnClickListenerImpl across passes.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivityVipHomeBindingImpl extends ActivityVipHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, and slot 1 (backM) has no entry because it is not found by id.
        sViewsWithIds.put(R.id.title_bg, 2);
        sViewsWithIds.put(R.id.one_title, 3);
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.m_des, 5);
        sViewsWithIds.put(R.id.vip_grid, 6);
        sViewsWithIds.put(R.id.mm_bg, 7);
        sViewsWithIds.put(R.id.pay_btn, 8);
        sViewsWithIds.put(R.id.hy_xy, 9);
        sViewsWithIds.put(R.id.select_p, 10);
        sViewsWithIds.put(R.id.pv_one, 11);
        sViewsWithIds.put(R.id.re_user_xy, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVMOnBackActAndroidViewViewOnClickListener;

    public ActivityVipHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 covers the root in slot 0 plus slots 1 to 12; a slot beyond this size
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVipHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the superclass parameter order, not slot order; for example,
        // slot 9 is passed second. A local field count of 0 means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // backM and the root have their tags cleared once mapping is done.
        this.backM.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first pass set the back listener, even when no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so any earlier bit needs no keeping.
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
        // Id 2 is the only variable this layout accepts; any other id returns false and stores
        // nothing.
        if (2 == variableId) {
            setVM((com.mellatia.servant.viewmodel.VipDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.mellatia.servant.viewmodel.VipDescViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // OR under the lock keeps any bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings, which reads mVM and rewires the listener.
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
            // The snapshot and the clear happen in one locked step, so a setVM that arrives after
            // this sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatia.servant.viewmodel.VipDescViewModel VM = mVM;
        android.view.View.OnClickListener vMOnBackActAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a changed view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null VM the listener stays null, so the setOnClickListener call below
                // removes any earlier listener.
                if (VM != null) {
                    // read VM::onBackAct(android.view.View)
                    vMOnBackActAndroidViewViewOnClickListener = (((mVMOnBackActAndroidViewViewOnClickListener == null) ? (mVMOnBackActAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVMOnBackActAndroidViewViewOnClickListener).setValue(VM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backM.setOnClickListener(vMOnBackActAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.VipDescViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.VipDescViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings attaches no listener, rather
            // than one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls go straight to the model stored by the most recent setValue.
            this.value.onBackAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
