/*
 * Binds a screen with a two-tab header to a CircleViewModel: the model's tabIndex LiveData picks
 * which of two indicator images shows and sets the size and color of two menu labels, and three
 * click listeners pass taps to the model's backAct, clickTab and clickTabTwo. Setting the model,
 * or a change in tabIndex, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes the new values to the views. Bit 0x1 marks
 * a tabIndex change, 0x2 a new model and 0x4 a full invalidation, so listeners are rewired only
 * for 0x2 or 0x4.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.CircleViewModel;

public class ActivityCircleClassBindingImpl extends ActivityCircleClassBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array; slots 6 to 11 follow slots 0 to 5, which hold the layout-tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.bg_view, 7);
        sViewsWithIds.put(R.id.bg_m, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.tag_name, 10);
        sViewsWithIds.put(R.id.fgt_container_user, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageFour;
    @NonNull
    private final android.widget.ImageView imageOne;
    @NonNull
    private final android.widget.ImageView imageTwo;
    // listeners
    private OnClickListenerImpl mUserInfoModelClickTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserInfoModelClickTabTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserInfoModelBackActAndroidViewViewOnClickListener;

    /**
     * Collects the layout's 12 views into one array, then passes it to the private constructor.
     */
    public ActivityCircleClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCircleClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which holds the tabIndex
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Bound views carry layout tags that mapBindings uses to find them; the tags are cleared
        // once the views are captured.
        this.detectDown.setTag(null);
        this.imageFour = (android.widget.ImageView) bindings[4];
        this.imageFour.setTag(null);
        this.imageOne = (android.widget.ImageView) bindings[1];
        this.imageOne.setTag(null);
        this.imageTwo = (android.widget.ImageView) bindings[2];
        this.imageTwo.setTag(null);
        this.menuThree.setTag(null);
        this.menuTwo.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every bound view,
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Against the masks 0x7 and 0x6 in executeBindings, bit 0x4 forces both the tab
                // styling and the listeners to be rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings, which clears them.
     */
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
        // Variable id 26 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (26 == variableId) {
            setUserInfoModel((com.mellatia.servant.viewmodel.CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; bit 0x2 makes the next pass re-read tabIndex
     * from the new model and rebind all three listeners to it.
     */
    @Override
    public void setUserInfoModel(@Nullable com.mellatia.servant.viewmodel.CircleViewModel UserInfoModel) {
        this.mUserInfoModel = UserInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 26, then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Local field 0 is the tabIndex LiveData registered in executeBindings; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserInfoModelTabIndex, int fieldId) {
        // Only fieldId 0 dirties the binding, by setting bit 0x1; that bit refreshes the tab
        // styling but not the listeners, because 0x1 falls outside mask 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userInfoModelTabIndex = null;
        int userInfoModelTabIndexGetValueInt = 0;
        java.lang.Integer userInfoModelTabIndexGetValue = null;
        boolean userInfoModelTabIndexGetValueTab0 = false;
        boolean userInfoModelTabIndexGetValueTab1 = false;
        com.mellatia.servant.viewmodel.CircleViewModel userInfoModel = mUserInfoModel;
        int imageTwoVisibility = 0;
        int imageFourVisibility = 0;
        int menuTwoTextSize = 0;
        int menuThreeTextSize = 0;
        java.lang.String menuTwoTextColor = null;
        java.lang.String menuThreeTextColor = null;
        OnClickListenerImpl userInfoModelClickTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 userInfoModelClickTabTwoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 userInfoModelBackActAndroidViewViewOnClickListener = null;

        // Mask 0x7 is non-zero for a tabIndex change, a new model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (userInfoModel != null) {
                    // read userInfoModel.tabIndex
                    userInfoModelTabIndex = userInfoModel.getTabIndex();
                }
                // Observes the current model's tabIndex under local id 0; when there is no model
                // it passes null.
                updateLiveDataRegistration(0, userInfoModelTabIndex);

                if (userInfoModelTabIndex != null) {
                    // read userInfoModel.tabIndex.getValue()
                    userInfoModelTabIndexGetValue = userInfoModelTabIndex.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing model, a missing LiveData or
                // an unset value all style the views as tab 0.
                userInfoModelTabIndexGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(userInfoModelTabIndexGetValue);

                // read userInfoModel.tabIndex.getValue() == 0
                userInfoModelTabIndexGetValueTab0 = (userInfoModelTabIndexGetValueInt) == (0);
                // read userInfoModel.tabIndex.getValue() == 1
                userInfoModelTabIndexGetValueTab1 = (userInfoModelTabIndexGetValueInt) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if(userInfoModelTabIndexGetValueTab0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(userInfoModelTabIndexGetValueTab1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read userInfoModel.tabIndex.getValue() == 0 ? View.VISIBLE : View.GONE
                imageTwoVisibility = ((userInfoModelTabIndexGetValueTab0) ? (View.VISIBLE) : (View.GONE));
                // read userInfoModel.tabIndex.getValue() == 0 ? 20 : 15
                menuTwoTextSize = ((userInfoModelTabIndexGetValueTab0) ? (20) : (15));
                // read userInfoModel.tabIndex.getValue() == 1 ? 20 : 15
                menuThreeTextSize = ((userInfoModelTabIndexGetValueTab1) ? (20) : (15));
                // read userInfoModel.tabIndex.getValue() == 1 ? "#FFFFFF" : "#808080"
                menuThreeTextColor = ((userInfoModelTabIndexGetValueTab1) ? ("#FFFFFF") : ("#808080"));
                // read userInfoModel.tabIndex.getValue() == 1 ? View.VISIBLE : View.GONE
                imageFourVisibility = ((userInfoModelTabIndexGetValueTab1) ? (View.VISIBLE) : (View.GONE));
                // read userInfoModel.tabIndex.getValue() == 0 ? "#FFFFFF" : "#808080"
                menuTwoTextColor = ((userInfoModelTabIndexGetValueTab0) ? ("#FFFFFF") : ("#808080"));
            // Listeners are built only when the model bit or the full-invalidation bit is set and
            // a model exists; otherwise the locals stay null and the views lose their click
            // handlers below.
            if((dirtyFlags & 0x6L) != 0 && userInfoModel != null) {
                // read (userInfoModel::clickTab)
                userInfoModelClickTabAndroidViewViewOnClickListener = ((mUserInfoModelClickTabAndroidViewViewOnClickListener == null) ? (mUserInfoModelClickTabAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserInfoModelClickTabAndroidViewViewOnClickListener).setValue(userInfoModel);
                // read (userInfoModel::clickTabTwo)
                userInfoModelClickTabTwoAndroidViewViewOnClickListener = ((mUserInfoModelClickTabTwoAndroidViewViewOnClickListener == null) ? (mUserInfoModelClickTabTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserInfoModelClickTabTwoAndroidViewViewOnClickListener).setValue(userInfoModel);
                // read (userInfoModel::backAct)
                userInfoModelBackActAndroidViewViewOnClickListener = ((mUserInfoModelBackActAndroidViewViewOnClickListener == null) ? (mUserInfoModelBackActAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUserInfoModelBackActAndroidViewViewOnClickListener).setValue(userInfoModel);
            }
        }
        // A null listener here removes any handler left from a previous model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageOne.setOnClickListener(userInfoModelBackActAndroidViewViewOnClickListener);
            this.menuThree.setOnClickListener(userInfoModelClickTabTwoAndroidViewViewOnClickListener);
            this.menuTwo.setOnClickListener(userInfoModelClickTabAndroidViewViewOnClickListener);
        }
        // Example: tabIndex 1 gives imageTwo GONE, imageFour VISIBLE, menuThree size 20 in #FFFFFF
        // and menuTwo size 15 in #808080. A value such as 2 matches neither tab, so both images
        // are GONE and both labels are size 15 and grey.
        if ((dirtyFlags & 0x7L) != 0) {

                this.imageTwo.setVisibility(imageTwoVisibility);
                this.imageFour.setVisibility(imageFourVisibility);
            // Color is passed as a hex string and size as a plain number (20 for the selected tab,
            // 15 otherwise) to the app's BindingAdapter helpers.
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.menuThree, menuThreeTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.menuThree, menuThreeTextSize);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.menuTwo, menuTwoTextColor);
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.menuTwo, menuTwoTextSize);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * onClick calls this without a null check; the binding installs the listener only after
         * setValue has returned it for a non-null model.
         */
        private CircleViewModel value;
        public OnClickListenerImpl2 setValue(CircleViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no listener at all, rather
            // than one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on imageOne arrive here and go to backAct along with the tapped view.
            this.value.backAct(arg0); 
        }
    }
    /**
     * Uses the same pattern as OnClickListenerImpl2 but forwards taps to clickTabTwo; it is
     * installed on menuThree.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CircleViewModel value;
        public OnClickListenerImpl1 setValue(CircleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTabTwo(arg0); 
        }
    }
    /**
     * Uses the same pattern but forwards taps to clickTab; it is installed on menuTwo.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CircleViewModel value;
        public OnClickListenerImpl setValue(CircleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
