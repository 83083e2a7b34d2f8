/*
 * Binds an OtherUserInfoViewModel to a user-profile screen, copying its LiveData values into the
 * follow button, two menu tabs, a pro badge and the profile text and icons. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads the values whose inputs changed, and pushes the results into the
 * views. Each of the four LiveData objects has its own observer slot (0 to 3), re-registered
 * during each pass, so later value changes flow back in through onFieldChange.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.adapter.BindingAdapter;

public class ActivityOtherUserInfoNewBindingImpl extends ActivityOtherUserInfoNewBinding {

    /**
     * Always null here, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; views reached only by id use slots 15 to
     * 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 14 are filled from tagged views instead of by id, which is why those views
        // have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.user_small_photo, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.see_wx, 18);
        sViewsWithIds.put(R.id.user_msg, 19);
        sViewsWithIds.put(R.id.user_tag_title, 20);
        sViewsWithIds.put(R.id.user_tag, 21);
        sViewsWithIds.put(R.id.fgt_container_user, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.top_bar_bg, 24);
        sViewsWithIds.put(R.id.back_menu, 25);
        sViewsWithIds.put(R.id.title_name, 26);
        sViewsWithIds.put(R.id.more_menus, 27);
        sViewsWithIds.put(R.id.chat_btn, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Two image views that have no id, held privately; executeBindings shows one of them for tab 0
     * and the other for tab 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    // variables
    @Nullable
    private OnClickListenerImpl mUserInfoModelSetMenuThreeAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and reused on later passes, with only their target model
     * swapped through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mUserInfoModelSetMenuTwoAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 showUserPro, 0x2 otherUserInfoBean, 0x4 userInfoFollow, 0x8 tabIndex, 0x10
     * userInfoModel replaced, 0x20 full invalidate. It starts at -1 (all bits set), and the
     * constructor's invalidateAll then resets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtherUserInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size, one slot for each index 0 to 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOtherUserInfoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching the four LiveData cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again as bound views.
        this.detectDown.setTag(null);
        this.followBtn.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.menuThree.setTag(null);
        this.menuTwo.setTag(null);
        this.proUser.setTag(null);
        this.sexIcon.setTag(null);
        this.sign.setTag(null);
        this.usP.setTag(null);
        this.userName.setTag(null);
        this.userSex.setTag(null);
        this.userWx.setTag(null);
        this.wxNum.setTag(null);
        this.wxNumTitle.setTag(null);
        // The root tag lets this binding be found again from its root view.
        setRootTag(root);
        // Forces a first full binding pass, so every view gets a value even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit makes
                // every group recompute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x20 set at construction, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 26, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 26: userInfoModel
        if (26 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id
            // 26.
            setUserInfoModel((com.mellatia.servant.viewmodel.OtherUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoModel(@Nullable com.mellatia.servant.viewmodel.OtherUserInfoViewModel UserInfoModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new model.
        this.mUserInfoModel = UserInfoModel;
        synchronized(this) {
            // 0x10 is in every group mask, so replacing the model recomputes all values and
            // re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot chosen in updateLiveDataRegistration; unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoModelShowUserPro((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserInfoModelOtherUserInfoBean((androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.OtherUserInfoBean>) object, fieldId);
            case 2 :
                return onChangeUserInfoModelUserInfoFollow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeUserInfoModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoModelShowUserPro(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserInfoModelShowUserPro, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoModelOtherUserInfoBean(androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.OtherUserInfoBean> UserInfoModelOtherUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoModelUserInfoFollow(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserInfoModelUserInfoFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> UserInfoModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local variable, so all groups in this pass see the same
        // instance even if setUserInfoModel runs concurrently.
        com.mellatia.servant.viewmodel.OtherUserInfoViewModel userInfoModel = mUserInfoModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userInfoModelShowUserPro = null;
        androidx.lifecycle.MutableLiveData<com.mellatia.servant.entity.OtherUserInfoBean> userInfoModelOtherUserInfoBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userInfoModelUserInfoFollow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> userInfoModelTabIndex = null;
        com.mellatia.servant.entity.OtherUserInfoBean userInfoModelOtherUserInfoBeanGetValue = null;
        int proUserVisibility = 0;
        java.lang.String otherUserInfoBeanAgeStr = null;
        java.lang.String otherUserInfoBeanUserSignStr = null;
        java.lang.String otherUserInfoBeanNick = null;
        java.lang.String otherUserInfoBeanWxTitle = null;
        java.lang.String otherUserInfoBeanWeixin = null;
        int userWxVisibility = 0;
        android.graphics.drawable.Drawable usPBackground = null;
        android.graphics.drawable.Drawable sexIconDrawable = null;
        java.lang.String followBtnText = null;
        java.lang.String followBtnTextColor = null;
        android.graphics.drawable.Drawable followBtnBackground = null;
        OnClickListenerImpl userInfoModelSetMenuThreeListener = null;
        OnClickListenerImpl1 userInfoModelSetMenuTwoListener = null;
        int mboundView10Visibility = 0;
        int mboundView12Visibility = 0;
        java.lang.String menuTwoTextColor = null;
        java.lang.String menuThreeTextColor = null;
        int menuTwoTextSize = 0;
        int menuThreeTextSize = 0;

        // 0x3f covers all six input bits; with none set, every value stays at its default and no
        // view setter below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the pro badge is recomputed when showUserPro changes, when the model is
            // replaced or on a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (userInfoModel != null) {
                        // read userInfoModel.showUserPro
                        userInfoModelShowUserPro = userInfoModel.getShowUserPro();
                    }
                    // Registering with a null LiveData drops any earlier observer on slot 0, so a
                    // cleared model stops delivering updates.
                    updateLiveDataRegistration(0, userInfoModelShowUserPro);


                    // read userInfoModel.showUserPro.getValue()
                    boolean userInfoModelShowUserProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userInfoModelShowUserPro != null ? userInfoModelShowUserPro.getValue() : null);
                // The high bits set here and in the similar blocks below mark which branch was
                // taken in the local copy only; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(userInfoModelShowUserProGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read userInfoModel.showUserPro.getValue() ? VISIBLE : GONE
                    proUserVisibility = ((userInfoModelShowUserProGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    // With a null model every read in this group falls back to null, 0 or false,
                    // which blanks the texts and picks the non-1 drawables.
                    if (userInfoModel != null) {
                        // read userInfoModel.otherUserInfoBean
                        userInfoModelOtherUserInfoBean = userInfoModel.getOtherUserInfoBean();
                    }
                    updateLiveDataRegistration(1, userInfoModelOtherUserInfoBean);


                    if (userInfoModelOtherUserInfoBean != null) {
                        // read userInfoModel.otherUserInfoBean.getValue()
                        userInfoModelOtherUserInfoBeanGetValue = userInfoModelOtherUserInfoBean.getValue();
                    }
                    // read userInfoModel.otherUserInfoBean.getValue().ageStr
                    otherUserInfoBeanAgeStr = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.getAgeStr()) : (null);
                    // read userInfoModel.otherUserInfoBean.getValue().userSignStr
                    otherUserInfoBeanUserSignStr = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.getUserSignStr()) : (null);
                    // read userInfoModel.otherUserInfoBean.getValue().nick
                    otherUserInfoBeanNick = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.getNick()) : (null);
                    // read userInfoModel.otherUserInfoBean.getValue().sex
                    int otherUserInfoBeanSex = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.getSex()) : (0);
                    // read userInfoModel.otherUserInfoBean.getValue().showWxNum()
                    boolean otherUserInfoBeanShowWxNum = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.showWxNum()) : (false);
                    // read userInfoModel.otherUserInfoBean.getValue().wxTitle
                    otherUserInfoBeanWxTitle = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.getWxTitle()) : (null);
                    // read userInfoModel.otherUserInfoBean.getValue().weixin
                    otherUserInfoBeanWeixin = ((userInfoModelOtherUserInfoBeanGetValue) != null) ? (userInfoModelOtherUserInfoBeanGetValue.getWeixin()) : (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(otherUserInfoBeanShowWxNum) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read otherUserInfoBean.sex==1
                    boolean otherUserInfoBeanSexEqualOne = ((otherUserInfoBeanSex) == (1));
                    // read otherUserInfoBean.showWxNum()?VISIBLE:GONE
                    userWxVisibility = ((otherUserInfoBeanShowWxNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x32L) != 0) {
                    if(otherUserInfoBeanSexEqualOne) {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x4000000L;
                    }
                }


                    // read otherUserInfoBean.sex==1?@drawable/bg_man_bg:@drawable/bg_woman_bg
                    usPBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(usP.getContext(), ((otherUserInfoBeanSexEqualOne) ? (R.drawable.bg_man_bg) : (R.drawable.bg_woman_bg)));
                    // read otherUserInfoBean.sex==1?@drawable/icon_man_sv:@drawable/icon_woman_sv
                    sexIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), ((otherUserInfoBeanSexEqualOne) ? (R.drawable.icon_man_sv) : (R.drawable.icon_woman_sv)));
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    // 0x34 groups the follow state with model replacement and full invalidate.
                    if (userInfoModel != null) {
                        // read userInfoModel.userInfoFollow
                        userInfoModelUserInfoFollow = userInfoModel.getUserInfoFollow();
                    }
                    updateLiveDataRegistration(2, userInfoModelUserInfoFollow);


                    // read (userInfoModel.userInfoFollow.getValue()) == (1)
                    boolean userInfoFollowEqualOne = androidx.databinding.ViewDataBinding.safeUnbox(userInfoModelUserInfoFollow != null ? userInfoModelUserInfoFollow.getValue() : null) == 1;
                if((dirtyFlags & 0x34L) != 0) {
                    if(userInfoFollowEqualOne) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x1000000L;
                    }
                }


                    // Example: follow value 1 picks the first label, white text and
                    // bg_shap_25dp_1a; 0 or any other value picks the second label, black text and
                    // bg_shap_theme_24dp.
                    followBtnText = ((userInfoFollowEqualOne) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
                    followBtnTextColor = ((userInfoFollowEqualOne) ? ("#FFFFFF") : ("#000000"));
                    // read (userInfoModel.userInfoFollow.getValue()) == (1) ? @drawable/bg_shap_25dp_1a : @drawable/bg_shap_theme_24dp
                    followBtnBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(followBtn.getContext(), ((userInfoFollowEqualOne) ? (R.drawable.bg_shap_25dp_1a) : (R.drawable.bg_shap_theme_24dp)));
            }
            // Listeners depend only on the model instance, so they are rebuilt on 0x10 or 0x20
            // alone; with a null model both stay null and the clicks are cleared below.
            if ((dirtyFlags & 0x30L) != 0 && userInfoModel != null) {
                    // read userInfoModel::setMenuThree
                    if (mUserInfoModelSetMenuThreeAndroidViewViewOnClickListener == null) {
                        mUserInfoModelSetMenuThreeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same reused object, now pointing at the current model.
                    userInfoModelSetMenuThreeListener = mUserInfoModelSetMenuThreeAndroidViewViewOnClickListener.setValue(userInfoModel);
                    // read userInfoModel::setMenuTwo
                    if (mUserInfoModelSetMenuTwoAndroidViewViewOnClickListener == null) {
                        mUserInfoModelSetMenuTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    userInfoModelSetMenuTwoListener = mUserInfoModelSetMenuTwoAndroidViewViewOnClickListener.setValue(userInfoModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // 0x38 groups tabIndex with model replacement and full invalidate.
                    if (userInfoModel != null) {
                        // read userInfoModel.tabIndex
                        userInfoModelTabIndex = userInfoModel.getTabIndex();
                    }
                    updateLiveDataRegistration(3, userInfoModelTabIndex);


                    // read userInfoModel.tabIndex.getValue()
                    int userInfoModelTabIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userInfoModelTabIndex != null ? userInfoModelTabIndex.getValue() : null);

                    // read (userInfoModel.tabIndex.getValue()) == (1)
                    boolean tabIndexEqualOne = ((userInfoModelTabIndexGetValue) == (1));
                    // read (userInfoModel.tabIndex.getValue()) == (0)
                    boolean tabIndexEqualZero = ((userInfoModelTabIndexGetValue) == (0));
                if((dirtyFlags & 0x38L) != 0) {
                    if(tabIndexEqualOne) {
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(tabIndexEqualZero) {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000L;
                    }
                }


                    // Example: tabIndex 1 gives menuThree white at size 20 with mboundView12
                    // VISIBLE, and menuTwo grey at size 15 with mboundView10 GONE; tabIndex 0
                    // gives the reverse; any other value greys both tabs at size 15 and hides both
                    // images.
                    menuThreeTextColor = ((tabIndexEqualOne) ? ("#FFFFFF") : ("#808080"));
                    menuThreeTextSize = ((tabIndexEqualOne) ? (20) : (15));
                    mboundView12Visibility = ((tabIndexEqualOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView10Visibility = ((tabIndexEqualZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    menuTwoTextColor = ((tabIndexEqualZero) ? ("#FFFFFF") : ("#808080"));
                    menuTwoTextSize = ((tabIndexEqualZero) ? (20) : (15));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Each view group is written only when its own mask matched, so views whose inputs did
            // not change keep their current state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followBtn, followBtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, followBtnText);
            // Colour strings go through the app's BindingAdapter helper, not a platform setter.
            BindingAdapter.setTextColor(this.followBtn, followBtnTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            BindingAdapter.setTextColor(this.menuThree, menuThreeTextColor);
            // The sizes 20 and 15 are passed as plain ints; their unit is decided inside
            // BindingAdapter.setTextSize.
            BindingAdapter.setTextSize(this.menuThree, menuThreeTextSize);
            BindingAdapter.setTextColor(this.menuTwo, menuTwoTextColor);
            BindingAdapter.setTextSize(this.menuTwo, menuTwoTextSize);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both listeners are applied together because they share the 0x30 condition under
            // which they were built.
            this.menuThree.setOnClickListener(userInfoModelSetMenuThreeListener);
            this.menuTwo.setOnClickListener(userInfoModelSetMenuTwoListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // showUserPro true shows the pro badge; false or null removes it with GONE.
            this.proUser.setVisibility(proUserVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // All profile views are written together because every value here comes from the same
            // bean read.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, otherUserInfoBeanUserSignStr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.usP, usPBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, otherUserInfoBeanNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSex, otherUserInfoBeanAgeStr);
            // userWx uses GONE, not INVISIBLE, so it takes no space when the WeChat number is
            // hidden.
            this.userWx.setVisibility(userWxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxNum, otherUserInfoBeanWeixin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxNumTitle, otherUserInfoBeanWxTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose setMenuThree handles the click; it is replaced on each pass where
         * listeners are rebuilt.
         */
        private com.mellatia.servant.viewmodel.OtherUserInfoViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.OtherUserInfoViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener and a click can
            // never reach a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, and the model decides what the tab switch does.
            this.value.setMenuThree(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes the click to setMenuTwo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.OtherUserInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.OtherUserInfoViewModel value) {
            this.value = value;
            // As above, a null model yields a null listener, which clears the click handler on
            // menuTwo.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setMenuTwo(arg0); 
        }
    }
}
