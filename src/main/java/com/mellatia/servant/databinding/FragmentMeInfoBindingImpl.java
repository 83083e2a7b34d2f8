/*
 * Binds an inflated profile layout to an MEViewModel. The constructor finds the views in the
 * inflated root. Each rebind pass then fills in text, drawables and visibility from the userInfo
 * LiveData, styles two menu tabs from the tabIndex LiveData, and attaches click listeners that
 * forward to view model methods. The shared state is mDirtyFlags, a bitmask guarded by
 * synchronized(this). setMainVM, invalidateAll and the LiveData change callbacks set bits in it,
 * and executeBindings takes and clears them, then recomputes only the groups whose masks match.
 * With no view model bound, every click listener is removed and the profile texts are set to null.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.mellatia.servant.BR;
import com.mellatia.servant.R;

/**
 * Views without a field in the superclass are held here, and each pass writes computed values into
 * both sets of views. Dirty bits: 0x1 means userInfo changed, 0x2 tabIndex, 0x4 the view model,
 * 0x8 a full invalidate.
 */
public class FragmentMeInfoBindingImpl extends FragmentMeInfoBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry ids but no binding expressions, and mapBindings stores them at slots
        // 24 to 31 of the bindings array. The constructor passes them to the superclass from those
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 24);
        sViewsWithIds.put(R.id.user_head, 25);
        sViewsWithIds.put(R.id.head_sh, 26);
        sViewsWithIds.put(R.id.head_sh_w, 27);
        sViewsWithIds.put(R.id.one_line, 28);
        sViewsWithIds.put(R.id.two_line, 29);
        sViewsWithIds.put(R.id.fgt_container_me, 30);
        sViewsWithIds.put(R.id.pro, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1, 17, 20 and 22 are bound views with no superclass field. The number in each name
     * is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    // listeners
    private OnClickListenerImpl mMainVMSetMenuTwoAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these are per-binding listener caches. Each is created on
     * first use in executeBindings and then reused, with only its target view model replaced.
     */
    private OnClickListenerImpl1 mMainVMGotoAppSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainVMGotoVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainVMSetMenuOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainVMGotoCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMainVMGotoCandyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMainVMEidtUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mMainVMGotoAuthAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mMainVMGotoFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mMainVMGotoVisitorAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mMainVMGotoFollowAndroidViewViewOnClickListener;

    public FragmentMeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 32 slots (0 to 31). Tagged bound views fill slots 0 to 23, and the id-only
        // views from sViewsWithIds fill 24 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots. It matches the ids 0 (userInfo) and 1
        // (tabIndex) used with updateLiveDataRegistration and onFieldChange. The casts that follow
        // must stay in the superclass's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[28]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            );
        // mapBindings found these views through their layout tags. The tags are cleared once each
        // view is resolved into a field.
        this.authDes.setTag(null);
        this.candyMenu.setTag(null);
        this.editUser.setTag(null);
        this.fansNum.setTag(null);
        this.fansTxt.setTag(null);
        this.followNum.setTag(null);
        this.followTxt.setTag(null);
        // Slot 0 is the root CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.menuAuth.setTag(null);
        this.menuOne.setTag(null);
        this.menuTwo.setTag(null);
        this.seeNum.setTag(null);
        this.seeNumPop.setTag(null);
        this.seeTxt.setTag(null);
        this.userCity.setTag(null);
        this.userDes.setTag(null);
        this.userJob.setTag(null);
        this.userName.setTag(null);
        this.vipMenu.setTag(null);
        this.zjMenu.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // The field initializer of mDirtyFlags runs before this body. invalidateAll then replaces
        // that all-ones value with 0x8, which every mask (0xc, 0xd, 0xe) includes, so the first
        // pass computes and applies all three groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already set. Nothing is lost, because 0x8 alone
                // already selects every group.
                mDirtyFlags = 0x8L;
        }
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use. Only the four bits that are stored
            // count; branch bits set later in executeBindings live in a local copy and never reach
            // this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one this layout accepts, and it routes to setMainVM. For any
        // other id, false tells the caller the variable isn't part of this layout.
        if (14 == variableId) {
            setMainVM((com.mellatia.servant.viewmodel.MEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable com.mellatia.servant.viewmodel.MEViewModel MainVM) {
        // Bit 0x4 is in all three masks, so a new view model (or null) re-registers both LiveData
        // observations, rebuilds the listeners and recomputes every value on the next pass.
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userInfo, 1 for
        // tabIndex. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMUserInfo((androidx.lifecycle.MutableLiveData<com.mellatia.servant.data.db.User>) object, fieldId);
            case 1 :
                return onChangeMainVMTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMUserInfo(androidx.lifecycle.MutableLiveData<com.mellatia.servant.data.db.User> MainVMUserInfo, int fieldId) {
        // Only a BR._all change marks the binding dirty. Bit 0x1 is in mask 0xd alone, so a user
        // change recomputes the profile group and leaves the listeners and tab styling untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for tabIndex. Bit 0x2 is only in mask 0xe, so only the menu styling and
     * indicators are recomputed.
     */
    private boolean onChangeMainVMTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMTabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during the pass
            // then sets fresh bits for a later pass instead of being erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0. A group skipped in this pass is also skipped in
        // the apply step below, because both use the same mask.
        java.lang.String mainVMUserInfoFaceAuthStr = null;
        com.mellatia.servant.viewmodel.MEViewModel mainVM = mMainVM;
        java.lang.String mainVMUserInfoVisitorNumUnStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainVMTabIndex = null;
        java.lang.String mainVMUserInfoOccStrs = null;
        java.lang.String mainVMUserInfoFollowNumStr = null;
        androidx.lifecycle.MutableLiveData<com.mellatia.servant.data.db.User> mainVMUserInfo = null;
        java.lang.String mainVMUserInfoNick = null;
        java.lang.Integer mainVMUserInfoSex = null;
        java.lang.String mainVMUserInfoUserDesOne = null;
        java.lang.String mainVMUserInfoLocationNStrs = null;
        int mainVMUserInfoVisitorCountUn = 0;
        com.mellatia.servant.data.db.User mainVMUserInfoGetValue = null;
        java.lang.String mainVMUserInfoFansNumStr = null;
        java.lang.String mainVMUserInfoVisitorNumStr = null;
        boolean mainVMUserInfoVip = false;
        boolean mainVMUserInfoVisitorCountUnInt0 = false;
        int mainVMUserInfoVisitorCountUnInt0VIEWVISIBLEVIEWGONE = 0;
        int mainVMUserInfoSexUnboxed = 0;
        boolean mainVMUserInfoSexInt1 = false;
        android.graphics.drawable.Drawable userNameDrawableEnd = null;
        android.graphics.drawable.Drawable userDesBackground = null;
        android.graphics.drawable.Drawable userDesDrawableStart = null;
        java.lang.Integer mainVMTabIndexGetValue = null;
        int mainVMTabIndexUnboxed = 0;
        boolean mainVMTabIndexInt0 = false;
        boolean mainVMTabIndexInt1 = false;
        int menuOneTextSize = 0;
        int menuTwoTextSize = 0;
        int mboundView20Visibility = 0;
        int mboundView22Visibility = 0;
        java.lang.String menuOneTextColor = null;
        java.lang.String menuTwoTextColor = null;
        OnClickListenerImpl mainVMSetMenuTwoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mainVMGotoAppSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mainVMGotoVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mainVMSetMenuOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mainVMGotoCircleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mainVMGotoCandyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 mainVMEidtUserInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 mainVMGotoAuthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 mainVMGotoFansAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 mainVMGotoVisitorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 mainVMGotoFollowAndroidViewViewOnClickListener = null;
        // 0xf is the union of the four stored bits, so the compute section runs whenever any of
        // them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model (0x4) plus invalidate (0x8). Listeners depend only on which view
            // model is bound, not on LiveData values, so a userInfo or tabIndex change skips this
            // block.
            if ((dirtyFlags & 0xcL) != 0) {

                // This check guards every listener below, setMenuTwo and gotoAppSetting included.
                // With a null view model all listener locals stay null, and the apply step removes
                // the click listeners from the views.
                if (mainVM != null) {
                        // read mainVM::gotoVip
                        this.mMainVMGotoVipAndroidViewViewOnClickListener = (this.mMainVMGotoVipAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : this.mMainVMGotoVipAndroidViewViewOnClickListener;
                        // The cached instance is created at most once. setValue re-points it at
                        // the current view model and returns the same object, so a view keeps
                        // receiving the same listener instance across passes.
                        mainVMGotoVipAndroidViewViewOnClickListener = this.mMainVMGotoVipAndroidViewViewOnClickListener.setValue(mainVM);

                        // read mainVM::setMenuOne
                        this.mMainVMSetMenuOneAndroidViewViewOnClickListener = (this.mMainVMSetMenuOneAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : this.mMainVMSetMenuOneAndroidViewViewOnClickListener;
                        mainVMSetMenuOneAndroidViewViewOnClickListener = this.mMainVMSetMenuOneAndroidViewViewOnClickListener.setValue(mainVM);

                        // read mainVM::gotoCircle
                        this.mMainVMGotoCircleAndroidViewViewOnClickListener = (this.mMainVMGotoCircleAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl4() : this.mMainVMGotoCircleAndroidViewViewOnClickListener;
                        mainVMGotoCircleAndroidViewViewOnClickListener = this.mMainVMGotoCircleAndroidViewViewOnClickListener.setValue(mainVM);

                        // read mainVM::gotoCandy
                        this.mMainVMGotoCandyAndroidViewViewOnClickListener = (this.mMainVMGotoCandyAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl5() : this.mMainVMGotoCandyAndroidViewViewOnClickListener;
                        mainVMGotoCandyAndroidViewViewOnClickListener = this.mMainVMGotoCandyAndroidViewViewOnClickListener.setValue(mainVM);

                        // read mainVM::eidtUserInfo
                        this.mMainVMEidtUserInfoAndroidViewViewOnClickListener = (this.mMainVMEidtUserInfoAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl6() : this.mMainVMEidtUserInfoAndroidViewViewOnClickListener;
                        mainVMEidtUserInfoAndroidViewViewOnClickListener = this.mMainVMEidtUserInfoAndroidViewViewOnClickListener.setValue(mainVM);


                        // read mainVM::gotoAuth
                        this.mMainVMGotoAuthAndroidViewViewOnClickListener = (this.mMainVMGotoAuthAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl7() : this.mMainVMGotoAuthAndroidViewViewOnClickListener;
                        mainVMGotoAuthAndroidViewViewOnClickListener = this.mMainVMGotoAuthAndroidViewViewOnClickListener.setValue(mainVM);
                        // read mainVM::gotoFans
                        this.mMainVMGotoFansAndroidViewViewOnClickListener = (this.mMainVMGotoFansAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl8() : this.mMainVMGotoFansAndroidViewViewOnClickListener;
                        mainVMGotoFansAndroidViewViewOnClickListener = this.mMainVMGotoFansAndroidViewViewOnClickListener.setValue(mainVM);
                        // read mainVM::gotoVisitor
                        this.mMainVMGotoVisitorAndroidViewViewOnClickListener = (this.mMainVMGotoVisitorAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl9() : this.mMainVMGotoVisitorAndroidViewViewOnClickListener;
                        mainVMGotoVisitorAndroidViewViewOnClickListener = this.mMainVMGotoVisitorAndroidViewViewOnClickListener.setValue(mainVM);
                        // read mainVM::gotoFollow
                        this.mMainVMGotoFollowAndroidViewViewOnClickListener = (this.mMainVMGotoFollowAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl10() : this.mMainVMGotoFollowAndroidViewViewOnClickListener;
                        mainVMGotoFollowAndroidViewViewOnClickListener = this.mMainVMGotoFollowAndroidViewViewOnClickListener.setValue(mainVM);
                    // read mainVM::setMenuTwo
                    this.mMainVMSetMenuTwoAndroidViewViewOnClickListener = (this.mMainVMSetMenuTwoAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : this.mMainVMSetMenuTwoAndroidViewViewOnClickListener;

                mainVMSetMenuTwoAndroidViewViewOnClickListener = this.mMainVMSetMenuTwoAndroidViewViewOnClickListener.setValue(mainVM);

                    // read mainVM::gotoAppSetting
                    this.mMainVMGotoAppSettingAndroidViewViewOnClickListener = (this.mMainVMGotoAppSettingAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : this.mMainVMGotoAppSettingAndroidViewViewOnClickListener;
                mainVMGotoAppSettingAndroidViewViewOnClickListener = this.mMainVMGotoAppSettingAndroidViewViewOnClickListener.setValue(mainVM)
                ;
                }
            }
            // 0xd is userInfo (0x1) plus view model (0x4) plus invalidate (0x8). Example: a
            // tabIndex change gives dirtyFlags 0x2, 0x2 & 0xd is 0, and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {



                        if (mainVM != null) {
                            // read mainVM.userInfo
                            mainVMUserInfo = mainVM.getUserInfo();
                        }
                        // Observes the current userInfo LiveData in slot 0 and replaces whatever
                        // that slot observed before. When the view model or its LiveData is null,
                        // null is passed for the slot.
                        updateLiveDataRegistration(0, mainVMUserInfo);


                        if (mainVMUserInfo != null) {
                            // read mainVM.userInfo.getValue()
                            mainVMUserInfoGetValue = mainVMUserInfo.getValue();
                        }


                        // When the user value is null, every string stays null, visitorCountUn
                        // stays 0, vip stays false and sex stays null. The views then get null
                        // texts, a hidden visitor badge, the non-VIP icon and the woman styling.
                        if (mainVMUserInfoGetValue != null) {
                            // read mainVM.userInfo.getValue().visitorNumUnStr
                            mainVMUserInfoVisitorNumUnStr = mainVMUserInfoGetValue.getVisitorNumUnStr();
                            // read mainVM.userInfo.getValue().locationNStrs
                            mainVMUserInfoLocationNStrs = mainVMUserInfoGetValue.getLocationNStrs();
                            // read mainVM.userInfo.getValue().visitorNumStr
                            mainVMUserInfoVisitorNumStr = mainVMUserInfoGetValue.getVisitorNumStr();
                            // read mainVM.userInfo.getValue().visitorCountUn
                            mainVMUserInfoVisitorCountUn = mainVMUserInfoGetValue.getVisitorCountUn();
                            // read mainVM.userInfo.getValue().sex
                            mainVMUserInfoSex = mainVMUserInfoGetValue.getSex();
                            // read mainVM.userInfo.getValue().occStrs
                            mainVMUserInfoOccStrs = mainVMUserInfoGetValue.getOccStrs();
                            // read mainVM.userInfo.getValue().userDesOne
                            mainVMUserInfoUserDesOne = mainVMUserInfoGetValue.getUserDesOne();
                            // read mainVM.userInfo.getValue().followNumStr
                            mainVMUserInfoFollowNumStr = mainVMUserInfoGetValue.getFollowNumStr();
                            // read mainVM.userInfo.getValue().fansNumStr
                            mainVMUserInfoFansNumStr = mainVMUserInfoGetValue.getFansNumStr();
                            // read mainVM.userInfo.getValue().faceAuthStr
                            mainVMUserInfoFaceAuthStr = mainVMUserInfoGetValue.getFaceAuthStr();
                            // read mainVM.userInfo.getValue().nick
                            mainVMUserInfoNick = mainVMUserInfoGetValue.getNick();
                            // read mainVM.userInfo.getValue().vip
                            mainVMUserInfoVip = mainVMUserInfoGetValue.isVip();
                        }
                        // These branch bits go only into the local dirtyFlags copy. They are never
                        // written back to mDirtyFlags.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(mainVMUserInfoVip) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                    // read mainVM.userInfo.getValue().vip ? drawable/icon_mine_vip_sv : drawable/be_yuan_white

                if (mainVMUserInfoVip) {{
                    // Drawables are loaded through AppCompatResources with the target view's own
                    // context.
                    userNameDrawableEnd = AppCompatResources.getDrawable(userName.getContext(), R.drawable.icon_mine_vip_sv);
                }}
else
                {{
                    userNameDrawableEnd = AppCompatResources.getDrawable(userName.getContext(), R.drawable.be_yuan_white);
                }}



                        // read mainVM.userInfo.getValue().visitorCountUn > 0
                        mainVMUserInfoVisitorCountUnInt0 = (mainVMUserInfoVisitorCountUn) > (0);
                        // read ViewDataBinding.safeUnbox(mainVM.userInfo.getValue().sex)
                        mainVMUserInfoSexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mainVMUserInfoSex);


                        // read mainVM.userInfo.getValue().visitorCountUn > 0 ? View.VISIBLE : View.GONE
                        mainVMUserInfoVisitorCountUnInt0VIEWVISIBLEVIEWGONE = ((mainVMUserInfoVisitorCountUnInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewDataBinding.safeUnbox(mainVM.userInfo.getValue().sex) == 1
                        mainVMUserInfoSexInt1 = (mainVMUserInfoSexUnboxed) == (1);

                // Example: visitorCountUn 3 gives true and seeNumPop VISIBLE. A value of 0 or less
                // gives GONE.
                if(mainVMUserInfoVisitorCountUnInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                        if((dirtyFlags & 0xdL) != 0) {
                            // safeUnbox turns a null sex into 0. A null sex, or any value other
                            // than 1, therefore takes the woman branch, and only 1 takes the man
                            // branch.
                            if(mainVMUserInfoSexInt1) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read ViewDataBinding.safeUnbox(mainVM.userInfo.getValue().sex) == 1 ? drawable/bg_man_two_bg : drawable/bg_woman_two_bg
                        if (mainVMUserInfoSexInt1) {
                            // The background here and the start drawable below use the same test,
                            // so userDes always gets a matching pair.
                            userDesBackground = AppCompatResources.getDrawable(userDes.getContext(), R.drawable.bg_man_two_bg);
                        }
                        else {
                            userDesBackground = AppCompatResources.getDrawable(userDes.getContext(), R.drawable.bg_woman_two_bg);
                        }

                        // read ViewDataBinding.safeUnbox(mainVM.userInfo.getValue().sex) == 1 ? drawable/icon_man_sv : drawable/icon_woman_sv

                if (mainVMUserInfoSexInt1) {{
                    userDesDrawableStart = AppCompatResources.getDrawable(userDes.getContext(), R.drawable.icon_man_sv);
                }}
else
                {{
                    userDesDrawableStart = AppCompatResources.getDrawable(userDes.getContext(), R.drawable.icon_woman_sv);
                }}
            }

            // 0xe is tabIndex (0x2) plus view model (0x4) plus invalidate (0x8). A userInfo-only
            // change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (mainVM != null) {
                            // read mainVM.tabIndex
                            mainVMTabIndex = mainVM.getTabIndex();
                        }
                        // Observes tabIndex in slot 1, replacing the earlier observation, or with
                        // null when there is no view model or LiveData.
                        updateLiveDataRegistration(1, mainVMTabIndex);


                        // A null LiveData or a null value unboxes to 0, so the first menu is
                        // styled as selected by default.
                        if (mainVMTabIndex != null) {
                            // read mainVM.tabIndex.getValue()
                            mainVMTabIndexGetValue = mainVMTabIndex.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue())
                        mainVMTabIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mainVMTabIndexGetValue);

                    // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 0
                        mainVMTabIndexInt0 = (mainVMTabIndexUnboxed) == (0);
                    // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 1
                    mainVMTabIndexInt1 = (mainVMTabIndexUnboxed) == (1);

                // The tests for 0 and for 1 are exclusive. Example: tabIndex 2 makes both false,
                // so both menus get size 15 and color "#323232", and both indicator images are
                // GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(mainVMTabIndexInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: tabIndex 1 gives menuTwo size 20, color "#FFFFFF" and mboundView22
                // VISIBLE, while menuOne gets 15, "#323232" and mboundView20 GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(mainVMTabIndexInt1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                        // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 0 ? 20 : 15
                        menuOneTextSize = ((mainVMTabIndexInt0) ? (20) : (15));
                        // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 0 ? View.VISIBLE : View.GONE
                        mboundView20Visibility = ((mainVMTabIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 1 ? 20 : 15
                        menuTwoTextSize = ((mainVMTabIndexInt1) ? (20) : (15));
                        // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 1 ? View.VISIBLE : View.GONE
                        mboundView22Visibility = ((mainVMTabIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 0 ? "#FFFFFF" : "#323232"
                        menuOneTextColor = (mainVMTabIndexInt0) ? ("#FFFFFF") : ("#323232");

            // read ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 1 ? "#FFFFFF" : "#323232"
                        menuTwoTextColor = (mainVMTabIndexInt1) ? ("#FFFFFF") : ("#323232");

            }
        }
        // The apply step writes each group only when its mask matches. This keeps unchanged views
        // from being overwritten with the default locals.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authDes, mainVMUserInfoFaceAuthStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNum, mainVMUserInfoFansNumStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followNum, mainVMUserInfoFollowNumStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeNum, mainVMUserInfoVisitorNumStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeNumPop, mainVMUserInfoVisitorNumUnStr);
            // seeNumPop's visibility depends only on visitorCountUn being above 0, whatever text
            // it is given.
            this.seeNumPop.setVisibility(mainVMUserInfoVisitorCountUnInt0VIEWVISIBLEVIEWGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCity, mainVMUserInfoLocationNStrs);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userDes, userDesBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.userDes, userDesDrawableStart);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDes, mainVMUserInfoUserDesOne);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userJob, mainVMUserInfoOccStrs);
                // userName's end drawable is the VIP icon when vip is true and be_yuan_white
                // otherwise.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.userName, userNameDrawableEnd);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, mainVMUserInfoNick);
        }
        // Several views share one listener. fansNum and fansTxt go to gotoFans, followNum and
        // followTxt to gotoFollow, and seeNum and seeTxt to gotoVisitor. editUser, userCity,
        // userDes and userJob go to eidtUserInfo, and mboundView17 and vipMenu go to gotoVip.
        if ((dirtyFlags & 0xcL) != 0) {

                this.candyMenu.setOnClickListener(mainVMGotoCandyAndroidViewViewOnClickListener);
                this.editUser.setOnClickListener(mainVMEidtUserInfoAndroidViewViewOnClickListener);
                this.fansNum.setOnClickListener(mainVMGotoFansAndroidViewViewOnClickListener);
                this.fansTxt.setOnClickListener(mainVMGotoFansAndroidViewViewOnClickListener);
                this.followNum.setOnClickListener(mainVMGotoFollowAndroidViewViewOnClickListener);
                this.followTxt.setOnClickListener(mainVMGotoFollowAndroidViewViewOnClickListener);
                // With a null view model each of these calls passes null, which removes the view's
                // click listener.
                this.mboundView1.setOnClickListener(mainVMGotoAppSettingAndroidViewViewOnClickListener);
                this.mboundView17.setOnClickListener(mainVMGotoVipAndroidViewViewOnClickListener);
                this.menuAuth.setOnClickListener(mainVMGotoAuthAndroidViewViewOnClickListener);
                this.menuOne.setOnClickListener(mainVMSetMenuOneAndroidViewViewOnClickListener);
                this.menuTwo.setOnClickListener(mainVMSetMenuTwoAndroidViewViewOnClickListener);
                this.seeNum.setOnClickListener(mainVMGotoVisitorAndroidViewViewOnClickListener);
                this.seeTxt.setOnClickListener(mainVMGotoVisitorAndroidViewViewOnClickListener);
                this.userCity.setOnClickListener(mainVMEidtUserInfoAndroidViewViewOnClickListener);
            this.userDes.setOnClickListener(mainVMEidtUserInfoAndroidViewViewOnClickListener);
            this.userJob.setOnClickListener(mainVMEidtUserInfoAndroidViewViewOnClickListener);
                this.vipMenu.setOnClickListener(mainVMGotoVipAndroidViewViewOnClickListener);
                this.zjMenu.setOnClickListener(mainVMGotoCircleAndroidViewViewOnClickListener);
        }
        // The indicator images are mutually exclusive: mboundView20 shows only for tab 0 and
        // mboundView22 only for tab 1.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView20.setVisibility(mboundView20Visibility);
            this.mboundView22.setVisibility(mboundView22Visibility);
                // The color is passed as a hex string and the size as a plain int. The project's
                // own BindingAdapter does the conversion.
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.menuOne, menuOneTextColor);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.menuOne, menuOneTextSize);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.menuTwo, menuTwoTextColor);
                com.mellatia.servant.ui.adapter.BindingAdapter.setTextSize(this.menuTwo, menuTwoTextSize);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. Only setValue sets it, on each listener
         * pass while a view model is bound.
         */
        private com.mellatia.servant.viewmodel.MEViewModel value;
        /**
         * Returns null for a null view model, so a listener with no target is never handed to a
         * view. Otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Reached only through views that received this instance, which happens only after
         * setValue was given a non-null view model.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.setMenuTwo(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to gotoAppSetting. It is attached to
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoAppSetting(view);
        }
    }
    /**
     * Forwards to gotoVip. It is shared by mboundView17 and vipMenu.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoVip(view);
        }
    }
    /**
     * Forwards to setMenuOne. It is attached to menuOne.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl3 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.setMenuOne(view);
        }
    }
    /**
     * Forwards to gotoCircle. It is attached to zjMenu.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl4 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoCircle(view);
        }
    }
    /**
     * Forwards to gotoCandy. It is attached to candyMenu.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl5 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoCandy(view);
        }
    }
    /**
     * Forwards to eidtUserInfo. It is shared by editUser, userCity, userDes and userJob.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl6 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.eidtUserInfo(view);
        }
    }
    /**
     * Forwards to gotoAuth. It is attached to menuAuth.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl7 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoAuth(view);
        }
    }
    /**
     * Forwards to gotoFans. It is shared by fansNum and fansTxt.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl8 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoFans(view);
        }
    }
    /**
     * Forwards to gotoVisitor. It is shared by seeNum and seeTxt.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl9 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoVisitor(view);
        }
    }
    /**
     * Forwards to gotoFollow. It is shared by followNum and followTxt.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.mellatia.servant.viewmodel.MEViewModel value;
        public OnClickListenerImpl10 setValue(com.mellatia.servant.viewmodel.MEViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.gotoFollow(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM.userInfo
        flag 1 (0x2L): mainVM.tabIndex
        flag 2 (0x4L): mainVM
        flag 3 (0x8L): null
        flag 4 (0x10L): mainVM.userInfo.getValue().vip ? drawable/icon_mine_vip_sv : drawable/be_yuan_white
        flag 5 (0x20L): mainVM.userInfo.getValue().vip ? drawable/icon_mine_vip_sv : drawable/be_yuan_white
        flag 6 (0x40L): mainVM.userInfo.getValue().visitorCountUn > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mainVM.userInfo.getValue().visitorCountUn > 0 ? View.VISIBLE : View.GONE
        flags 8-11 (0x100L-0x800L): ViewDataBinding.safeUnbox(mainVM.userInfo.getValue().sex) == 1 branches
        flags 12, 13, 16, 17, 22, 23: ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 0 branches
        flags 14, 15, 18, 19, 20, 21: ViewDataBinding.safeUnbox(mainVM.tabIndex.getValue()) == 1 branches
    flag mapping end*/
}
