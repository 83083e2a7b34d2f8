/*
 * Binds a UserEditViewModel to the user-edit screen: a nickname EditText, a signature EditText,
 * several ListLabel rows, a label and an included loading layout. Setters and LiveData callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the view-model values whose bits are set, and pushes them into the views. Two
 * InverseBindingListeners copy typed nickname and signature text back into the User held by the
 * view model's user LiveData. Row clicks go through six small listener classes, each reused across
 * rebinds and forwarding to one view-model method.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mellatia.servant.R;
import com.mellatia.servant.data.db.User;
import com.mellatia.servant.ui.adapter.BindingAdapter;
import com.mellatia.servant.ui.view.ListLabel;
import com.mellatia.servant.viewmodel.UserEditViewModel;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding  {

    /**
     * Include table for the layout: slot 0 (the root) includes common_loading, whose binding lands
     * in slot 12 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no bound values (toolbar and ivNext) to slots 11 and 13, so
     * mapBindings can still place them in the array for the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count, indices 0 to 13, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {12},
            new int[] {R.layout.common_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonToolbar, 11);
        sViewsWithIds.put(R.id.ivNext, 13);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout; invalidation, lifecycle owner and pending checks are
     * all forwarded to it so it stays in step with this binding.
     */
    private final CommonLoadingBinding mboundView01;
    /**
     * The ListLabel rows in slots 2, 3, 4, 6 and 7 show birthday, height, figure, resident city
     * and location, as wired in executeBindings.
     */
    private final ListLabel mboundView2;
    private final ListLabel mboundView3;
    private final ListLabel mboundView4;
    private final ListLabel mboundView6;
    private final ListLabel mboundView7;
    // listeners
    private OnClickListenerImpl mUserEditViewModelShowHeightAndroidViewViewOnClickListener;
    /**
     * Like the showHeight field above, each of these cached listeners is created once on first use
     * in executeBindings and then re-pointed at the current view model through setValue, so no new
     * listener object is made on each rebind.
     */
    private OnClickListenerImpl1 mUserEditViewModelShowHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserEditViewModelShowFigureAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUserEditViewModelGotoWxAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUserEditViewModelSelectBirthdayAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mUserEditViewModelShowCityAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the nickname text changes. It walks view model, then user LiveData, then its
        // current User, null-checking each; if any is null the typed text is dropped. Only setNick
        // is called on the existing User; the LiveData itself is not given a new value.
        @Override
        public void onChange() {
            // Inverse of userEditViewModel.user.nick
            String userEditViewModelUserNick = TextViewBindingAdapter.getTextString(etNickName);
            // userEditViewModel.user
            MutableLiveData<User> userEditViewModelUser = null;
            // userEditViewModel
            UserEditViewModel userEditViewModel = mUserEditViewModel;
            // userEditViewModel.user != null
            boolean userEditViewModelUserJavaLangObjectNull = false;
            // userEditViewModel != null
            boolean userEditViewModelJavaLangObjectNull = false;
            // userEditViewModel.user.value
            User userEditViewModelUserValue = null;

            userEditViewModelJavaLangObjectNull = (userEditViewModel) != (null);
            if (userEditViewModelJavaLangObjectNull) {


                userEditViewModelUser = userEditViewModel.getUser();

                userEditViewModelUserJavaLangObjectNull = (userEditViewModelUser) != (null);
                if (userEditViewModelUserJavaLangObjectNull) {


                    userEditViewModelUserValue = userEditViewModelUser.getValue();

                    if (userEditViewModelUserValue != null) {
                        userEditViewModelUserValue.setNick(userEditViewModelUserNick);
                    }
                }
            }
        }
    };
    /**
     * Same path as the nickname listener, but writes the signature EditText's text into the
     * current User through setSign; any null along the way drops the change.
     */
    private InverseBindingListener userSignandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userEditViewModel.user.sign
            String userEditViewModelUserSign = TextViewBindingAdapter.getTextString(userSign);
            // userEditViewModel.user
            MutableLiveData<User> userEditViewModelUser = null;
            // userEditViewModel
            UserEditViewModel userEditViewModel = mUserEditViewModel;
            // userEditViewModel.user != null
            boolean userEditViewModelUserJavaLangObjectNull = false;
            // userEditViewModel != null
            boolean userEditViewModelJavaLangObjectNull = false;
            // userEditViewModel.user.value
            User userEditViewModelUserValue = null;

            userEditViewModelJavaLangObjectNull = (userEditViewModel) != (null);
            if (userEditViewModelJavaLangObjectNull) {


                userEditViewModelUser = userEditViewModel.getUser();

                userEditViewModelUserJavaLangObjectNull = (userEditViewModelUser) != (null);
                if (userEditViewModelUserJavaLangObjectNull) {


                    userEditViewModelUserValue = userEditViewModelUser.getValue();

                    if (userEditViewModelUserValue != null) {
                        userEditViewModelUserValue.setSign(userEditViewModelUserSign);
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Per the flag mapping at
     * the end: 0x1 user, 0x2 seeDes, 0x4 loading, 0x8 view model, 0x10 full rebind. Starting at -1
     * sets every bit, although the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads views out of that array by index.
     */
    public ActivityUserEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 user, 1 seeDes, 2 loading, the same
        // ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[11]
            , (EditText) bindings[1]
            , (ImageView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (EditText) bindings[10]
            , (ListLabel) bindings[8]
            );
        // Clearing the tags removes the markers the bound views carried from the layout once they
        // have been mapped into fields.
        this.etNickName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonLoadingBinding) bindings[12];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (ListLabel) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ListLabel) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ListLabel) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ListLabel) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ListLabel) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLabel.setTag(null);
        this.userOcc.setTag(null);
        this.userSign.setTag(null);
        this.wxV.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it no values, listeners or text watchers would be
        // applied until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c, 0x10) contains 0x10, so this forces every branch, including the one that
                // attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so it also redraws fully on its next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the included loading binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 25 belongs to this layout; any other id returns false and leaves
        // everything unchanged. A value of the wrong type for id 25 makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 25 is the id of the userEditViewModel variable
        if (25 == variableId) {
            setUserEditViewModel((UserEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserEditViewModel(@Nullable UserEditViewModel UserEditViewModel) {
        this.mUserEditViewModel = UserEditViewModel;
        // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads
        // listeners, user, seeDes and loading, but not the 0x10-only text-watcher step.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 25 changed before the rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 user, 1 seeDes, 2
        // loading. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserEditViewModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeUserEditViewModelSeeDes((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeUserEditViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports that the LiveData's value changed; the method marks bit 0x1 and returns
     * true so a rebind is requested. Other field ids are ignored.
     */
    private boolean onChangeUserEditViewModelUser(MutableLiveData<User> UserEditViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the seeDes LiveData when its value changes, so the label text and the
     * signature hint are refreshed.
     */
    private boolean onChangeUserEditViewModelSeeDes(MutableLiveData<String> UserEditViewModelSeeDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the loading LiveData when its value changes, so the included loading
     * layout gets new data.
     */
    private boolean onChangeUserEditViewModelLoading(MutableLiveData<Boolean> UserEditViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        UserEditViewModel userEditViewModel = mUserEditViewModel;
        // field viewModel.user.height + 'cm'
        String userEditViewModelUserHeightCm = null;
        // field viewModel.seeDes
        MutableLiveData<String> userEditViewModelSeeDes = null;
        // field viewModel.seeDes.value
        String userEditViewModelSeeDesValue = null;
        // field viewModel.user
        MutableLiveData<User> userEditViewModelUser = null;
        // field viewModel.user.nick
        String userEditViewModelUserNick = null;
        // field viewModel.user.occupation
        String userEditViewModelUserOccupation = null;
        // field viewModel.user.locationStr == null
        boolean userEditViewModelUserLocationStrNull = false;
        // field viewModel.user.weixinStr
        String userEditViewModelUserWeixinStr = null;
        // field viewModel.user.birthdayStr
        String userEditViewModelUserBirthdayStr = null;
        // field viewModel.user.residentCityStr == null ? '' : viewModel.user.residentCityStr
        String userEditViewModelUserResidentCityStrUserEditViewModelUserResidentCityStr = null;
        // field viewModel.user.sign
        String userEditViewModelUserSign = null;
        // field viewModel.user.residentCityStr
        String userEditViewModelUserResidentCityStr = null;
        // field viewModel.user.value
        User userEditViewModelUserValue = null;
        // field viewModel.user.locationStr == null ? '' : viewModel.user.locationStr
        String userEditViewModelUserLocationStrUserEditViewModelUserLocationStr = null;
        // field viewModel.user.locationStr
        String userEditViewModelUserLocationStr = null;
        // field viewModel.loading
        MutableLiveData<Boolean> userEditViewModelLoading = null;
        // field viewModel.loading.value
        Boolean userEditViewModelLoadingValue = null;
        // field viewModel::showHeight
        OnClickListenerImpl userEditViewModelShowHeightAndroidViewViewOnClickListener = null;
        // field viewModel::showHome
        OnClickListenerImpl1 userEditViewModelShowHomeAndroidViewViewOnClickListener = null;
        // field viewModel::showFigure
        OnClickListenerImpl2 userEditViewModelShowFigureAndroidViewViewOnClickListener = null;
        // field viewModel::gotoWx
        OnClickListenerImpl3 userEditViewModelGotoWxAndroidViewViewOnClickListener = null;
        // field viewModel::selectBirthday
        OnClickListenerImpl4 userEditViewModelSelectBirthdayAndroidViewViewOnClickListener = null;
        // field viewModel::showCity
        OnClickListenerImpl5 userEditViewModelShowCityAndroidViewViewOnClickListener = null;
        // field viewModel.user.height
        Integer userEditViewModelUserHeight = null;
        // field viewModel.user.residentCityStr == null
        boolean userEditViewModelUserResidentCityStrNull = false;
        // field viewModel.user.figureText
        String userEditViewModelUserFigureText = null;

        // 0x18 means the view model changed or a full rebind. The listeners depend only on the
        // view-model instance; with a null view model they stay null, and the views' click
        // listeners are cleared further down.
        if ((dirtyFlags & 0x18L) != 0) {

                if (userEditViewModel != null) {
                    // read userEditViewModel::showHeight
                    userEditViewModelShowHeightAndroidViewViewOnClickListener = (((mUserEditViewModelShowHeightAndroidViewViewOnClickListener == null) ? (mUserEditViewModelShowHeightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserEditViewModelShowHeightAndroidViewViewOnClickListener).setValue(userEditViewModel));
                    // read userEditViewModel::showHome
                    userEditViewModelShowHomeAndroidViewViewOnClickListener = (((mUserEditViewModelShowHomeAndroidViewViewOnClickListener == null) ? (mUserEditViewModelShowHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserEditViewModelShowHomeAndroidViewViewOnClickListener).setValue(userEditViewModel));
                    // read userEditViewModel::showFigure
                    userEditViewModelShowFigureAndroidViewViewOnClickListener = (((mUserEditViewModelShowFigureAndroidViewViewOnClickListener == null) ? (mUserEditViewModelShowFigureAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUserEditViewModelShowFigureAndroidViewViewOnClickListener).setValue(userEditViewModel));
                    // read userEditViewModel::gotoWx
                    userEditViewModelGotoWxAndroidViewViewOnClickListener = (((mUserEditViewModelGotoWxAndroidViewViewOnClickListener == null) ? (mUserEditViewModelGotoWxAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUserEditViewModelGotoWxAndroidViewViewOnClickListener).setValue(userEditViewModel));
                    // read userEditViewModel::selectBirthday
                    userEditViewModelSelectBirthdayAndroidViewViewOnClickListener = (((mUserEditViewModelSelectBirthdayAndroidViewViewOnClickListener == null) ? (mUserEditViewModelSelectBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mUserEditViewModelSelectBirthdayAndroidViewViewOnClickListener).setValue(userEditViewModel));
                    // read userEditViewModel::showCity
                    userEditViewModelShowCityAndroidViewViewOnClickListener = (((mUserEditViewModelShowCityAndroidViewViewOnClickListener == null) ? (mUserEditViewModelShowCityAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mUserEditViewModelShowCityAndroidViewViewOnClickListener).setValue(userEditViewModel));
                }
        }

        // 0x19 covers the user LiveData, the view model or a full rebind. If the view model or its
        // user LiveData is null, every user-derived value stays null.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (userEditViewModel != null) {
                        // read userEditViewModel.user
                        userEditViewModelUser = userEditViewModel.getUser();
                    }
                // Observes the current user LiveData in slot 0 and drops any LiveData observed
                // there before; passing null stops observing.
                updateLiveDataRegistration(0, userEditViewModelUser);


                        if (userEditViewModelUser != null) {
                            // read userEditViewModel.user.value
                            userEditViewModelUserValue = userEditViewModelUser.getValue();
                        }


                    // With no current User, every field below stays null and the views are given
                    // null values.
                    if (userEditViewModelUserValue != null) {
                        // read userEditViewModel.user.figureText
                        userEditViewModelUserFigureText = userEditViewModelUserValue.getFigureText();
                        // read userEditViewModel.user.occupation
                        userEditViewModelUserOccupation = userEditViewModelUserValue.getOccupation();
                        // read userEditViewModel.user.sign
                        userEditViewModelUserSign = userEditViewModelUserValue.getSign();
                        // read userEditViewModel.user.locationStr
                        userEditViewModelUserLocationStr = userEditViewModelUserValue.getLocationStr();
                        // read userEditViewModel.user.weixinStr
                        userEditViewModelUserWeixinStr = userEditViewModelUserValue.getWeixinStr();
                        // read userEditViewModel.user.nick
                        userEditViewModelUserNick = userEditViewModelUserValue.getNick();
                        // read userEditViewModel.user.residentCityStr
                        userEditViewModelUserResidentCityStr = userEditViewModelUserValue.getResidentCityStr();
                        // read userEditViewModel.user.height
                        userEditViewModelUserHeight = userEditViewModelUserValue.getHeight();
                        // read userEditViewModel.user.birthdayStr
                        userEditViewModelUserBirthdayStr = userEditViewModelUserValue.getBirthdayStr();
                    }


                    // read userEditViewModel.user.locationStr == null
                    userEditViewModelUserLocationStrNull = (userEditViewModelUserLocationStr) == (null);
                // read userEditViewModel.user.residentCityStr == null
                userEditViewModelUserResidentCityStrNull = (userEditViewModelUserResidentCityStr) == (null);
                // Records in the local copy which side of each null test holds, using the bits
                // listed in the flag mapping at the end.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (userEditViewModelUserLocationStrNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (userEditViewModelUserResidentCityStrNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.user.height) + ('cm')
                    userEditViewModelUserHeightCm = ((userEditViewModelUserHeight) + ("cm"));


                    // read viewModel.user.locationStr == null ? '' : viewModel.user.locationStr
                    userEditViewModelUserLocationStrUserEditViewModelUserLocationStr = ((userEditViewModelUserLocationStrNull) ? ("") : (userEditViewModelUserLocationStr));


                    // read viewModel.user.residentCityStr == null ? '' : viewModel.user.residentCityStr
                    userEditViewModelUserResidentCityStrUserEditViewModelUserResidentCityStr = ((userEditViewModelUserResidentCityStrNull) ? ("") : (userEditViewModelUserResidentCityStr));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (userEditViewModel != null) {
                        // read userEditViewModel.seeDes
                        userEditViewModelSeeDes = userEditViewModel.getSeeDes();
                    }
                updateLiveDataRegistration(1, userEditViewModelSeeDes);


                    if (userEditViewModelSeeDes != null) {
                        // read userEditViewModel.seeDes.value
                        userEditViewModelSeeDesValue = userEditViewModelSeeDes.getValue();
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (userEditViewModel != null) {
                        // read userEditViewModel.loading
                        userEditViewModelLoading = userEditViewModel.getLoading();
                    }
                updateLiveDataRegistration(2, userEditViewModelLoading);


                    if (userEditViewModelLoading != null) {
                        // read userEditViewModel.loading.value
                        userEditViewModelLoadingValue = userEditViewModelLoading.getValue();
                    }
        }
        // Height is the Integer joined with "cm", so 170 shows as "170cm". Resident city and
        // location become "" when null, while birthday, figure and WeChat text are passed through
        // as read.
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value that came from the user's own typing does not reset the cursor or fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.etNickName, userEditViewModelUserNick);
            BindingAdapter.setSubText(this.mboundView2, userEditViewModelUserBirthdayStr, (String) null);
            BindingAdapter.setSubText(this.mboundView3, userEditViewModelUserHeightCm, (String) null);
            BindingAdapter.setSubText(this.mboundView4, userEditViewModelUserFigureText, (String) null);
            BindingAdapter.setSubText(this.mboundView6, userEditViewModelUserResidentCityStrUserEditViewModelUserResidentCityStr, (String) null);
            BindingAdapter.setSubText(this.mboundView7, userEditViewModelUserLocationStrUserEditViewModelUserLocationStr, (String) null);
            TextViewBindingAdapter.setText(this.userOcc, userEditViewModelUserOccupation);
            TextViewBindingAdapter.setText(this.userSign, userEditViewModelUserSign);
            BindingAdapter.setSubText(this.wxV, userEditViewModelUserWeixinStr, (String) null);
        }
        // Only a full invalidation sets 0x10, so the watchers that feed the two inverse listeners
        // are attached by invalidateAll and not again on each view-model or user change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etNickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userSign, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userSignandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The loading flag goes to the included layout as a Boolean and may be null when
            // loading or its value is unset.
            this.mboundView01.setData(userEditViewModelLoadingValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Birthday, height, figure, resident city, location and WeChat rows call
            // selectBirthday, showHeight, showFigure, showHome, showCity and gotoWx; with a null
            // view model all six receive null.
            this.mboundView2.setOnClickListener(userEditViewModelSelectBirthdayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(userEditViewModelShowHeightAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(userEditViewModelShowFigureAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(userEditViewModelShowHomeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(userEditViewModelShowCityAndroidViewViewOnClickListener);
            this.wxV.setOnClickListener(userEditViewModelGotoWxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same seeDes value is used as tvLabel's text and as the hint of the signature
            // field.
            TextViewBindingAdapter.setText(this.tvLabel, userEditViewModelSeeDesValue);
            this.userSign.setHint(userEditViewModelSeeDesValue);
        }
        // The included binding runs its pending work after setData above, so it applies the new
        // loading value in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private UserEditViewModel value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null so
         * that no click listener is installed.
         */
        public OnClickListenerImpl setValue(UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // Passes the clicked view straight to the view model; this runs only while the
            // listener is installed, which setValue allows only for a non-null view model.
            value.showHeight(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private UserEditViewModel value;
        /**
         * Same reuse pattern as the height listener; clicks go to showHome, which is wired to the
         * resident city row.
         */
        public OnClickListenerImpl1 setValue(UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.showHome(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private UserEditViewModel value;
        /**
         * Same pattern; clicks on the figure row go to showFigure.
         */
        public OnClickListenerImpl2 setValue(UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.showFigure(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private UserEditViewModel value;
        /**
         * Same pattern; clicks on the WeChat row go to gotoWx.
         */
        public OnClickListenerImpl3 setValue(UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.gotoWx(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private UserEditViewModel value;
        /**
         * Same pattern; clicks on the birthday row go to selectBirthday.
         */
        public OnClickListenerImpl4 setValue(UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.selectBirthday(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private UserEditViewModel value;
        /**
         * Same pattern; clicks on the location row go to showCity.
         */
        public OnClickListenerImpl5 setValue(UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.showCity(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.seeDes
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.user.residentCityStr != null
        flag 6 (0x40L): viewModel.user.residentCityStr == null
        flag 7 (0x80L): viewModel.user.locationStr != null
        flag 8 (0x100L): viewModel.user.locationStr == null
    flag mapping end*/
}
