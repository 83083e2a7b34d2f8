/*
 * Binds the register-message screen to a RegisterViewModel. The model's birth, height, weightText,
 * showWx and Loading LiveData drive the text, text colour, visibility and click handlers of the
 * form views and the data of an included loading layout. A bitmask, mDirtyFlags, records what
 * changed. setRegisterViewModel, the per-LiveData change handlers and invalidateAll set bits under
 * the object lock. executeBindings takes the mask, clears it, recomputes only the values whose
 * bits are set and writes them to the views. Each LiveData read re-registers its observer in a
 * fixed slot from 0 to 4, so replacing the model or one of its LiveData moves observation to the
 * new object.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mellatia.servant.R;
import com.mellatia.servant.generated.callback.OnClickListener;
import com.mellatia.servant.viewmodel.RegisterViewModel;

/**
 * Implements OnClickListener.Listener so clicks on ivRandom, delivered through mCallback1, come
 * back into _internalCallbackOnClick.
 */
public class ActivityRegisterMessageBindingImpl extends ActivityRegisterMessageBinding implements OnClickListener.Listener {

    /**
     * The layout has 28 binding slots. The included common_loading layout hangs off the root view
     * (slot 0) and is stored at slot 9.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot. Slots 1 to 7 are missing
     * here; those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"common_loading"},
            new int[] {9},
            new int[] {com.mellatia.servant.R.layout.common_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.commonToolbar, 8);
        sViewsWithIds.put(com.mellatia.servant.R.id.helps, 10);
        sViewsWithIds.put(com.mellatia.servant.R.id.ivUserIcon, 11);
        sViewsWithIds.put(com.mellatia.servant.R.id.des_one, 12);
        sViewsWithIds.put(com.mellatia.servant.R.id.bg_l, 13);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvNickLabel, 14);
        sViewsWithIds.put(com.mellatia.servant.R.id.etNickName, 15);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvBirthLabel, 16);
        sViewsWithIds.put(com.mellatia.servant.R.id.top_sp, 17);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvHeightLabel, 18);
        sViewsWithIds.put(com.mellatia.servant.R.id.line_th, 19);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvWeightLabel, 20);
        sViewsWithIds.put(com.mellatia.servant.R.id.line_f, 21);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvJpobLabel, 22);
        sViewsWithIds.put(com.mellatia.servant.R.id.etJob, 23);
        sViewsWithIds.put(com.mellatia.servant.R.id.line_si, 24);
        sViewsWithIds.put(com.mellatia.servant.R.id.save_res, 25);
        sViewsWithIds.put(com.mellatia.servant.R.id.glBegin, 26);
        sViewsWithIds.put(com.mellatia.servant.R.id.glEnd, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout. Invalidation, pending-state checks, lifecycle owner
     * and execution are all forwarded to it.
     */
    @NonNull
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView01;
    // listeners
    private OnClickListenerImpl mRegisterViewModelShowHeightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRegisterViewModelShowFigureAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRegisterViewModelSelectBirthdayAndroidViewViewOnClickListener;
    /**
     * A single callback with source id 1, fixed for the life of the binding. It reads the model
     * only when clicked.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 28-element array, indexed by the slot numbers in
     * sIncludes and sViewsWithIds.
     */
    public ActivityRegisterMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of LiveData slots handled in onFieldChange. The
     * casts follow the slot numbering: for example, bindings[3] is etBirth and bindings[9] is the
     * loading binding.
     */
    private ActivityRegisterMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (View) bindings[13]
            , (View) bindings[8]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (EditText) bindings[15]
            , (EditText) bindings[7]
            , (TextView) bindings[5]
            , (Guideline) bindings[26]
            , (Guideline) bindings[27]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (View) bindings[21]
            , (View) bindings[24]
            , (View) bindings[19]
            , (TextView) bindings[25]
            , (View) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            );
        // Clears the tags that located the expression views (slots 0 to 7) while mapping, so later
        // lookups are not confused by them.
        this.compp.setTag(null);
        this.etBirth.setTag(null);
        this.etHeight.setTag(null);
        this.etSign.setTag(null);
        this.etWeight.setTag(null);
        this.ivRandom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[9];
        // Registers the included binding as a child so its rebinds run along with this one.
        setContainedBinding(this.mboundView01);
        this.tvSign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellatia.servant.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first
        // executeBindings writes every view, including the ivRandom listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70 and 0x40), so a full invalidate recomputes and rewrites everything.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes before the next
        // frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included loading binding still has work.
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
        // Returns false for any other variable id so the caller can tell it was not accepted.
        boolean variableSet = true;
        // 22: BR id of registerViewModel
        if (22 == variableId) {
            setRegisterViewModel((com.mellatia.servant.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is in every LiveData and listener mask. For example, flags 0x20 give
     * 0x20 & 0x61 = 0x20, so birth is re-read. The ivRandom listener (0x40 only) is left as is. A
     * null model makes every LiveData null, which drops the observers, shows placeholders, leaves
     * etSign visible and clears the three click listeners.
     */
    public void setRegisterViewModel(@Nullable com.mellatia.servant.viewmodel.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change callbacks on this binding under id 22 before the rebind runs.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included binding so its LiveData observation follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true asks for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelBirth((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelWeightText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelShowWx((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelHeight((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegisterViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only for BR._all, which is the id a LiveData change reports.
     * Any other field id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeRegisterViewModelBirth(MutableLiveData<java.lang.String> RegisterViewModelBirth, int fieldId) {
        if (fieldId == com.mellatia.servant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelWeightText(MutableLiveData<java.lang.String> RegisterViewModelWeightText, int fieldId) {
        if (fieldId == com.mellatia.servant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelShowWx(MutableLiveData<java.lang.Boolean> RegisterViewModelShowWx, int fieldId) {
        if (fieldId == com.mellatia.servant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelHeight(MutableLiveData<java.lang.String> RegisterViewModelHeight, int fieldId) {
        if (fieldId == com.mellatia.servant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelLoading(MutableLiveData<java.lang.Boolean> RegisterViewModelLoading, int fieldId) {
        if (fieldId == com.mellatia.servant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock. A change that arrives while views are being
     * written sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerViewModelHeightGetValue = null;
        MutableLiveData<java.lang.String> registerViewModelHeight = null;
        MutableLiveData<java.lang.String> registerViewModelWeightText = null;
        java.lang.String registerViewModelWeightTextGetValue = null;
        int registerViewModelShowWxViewGONEViewVISIBLE = 0;
        boolean registerViewModelShowWxGetValue = false;
        java.lang.String registerViewModelWeightTextGetValueIsEmpty1 = null;
        java.lang.String registerViewModelBirthGetValue = null;
        MutableLiveData<java.lang.Boolean> registerViewModelShowWx = null;
        java.lang.Boolean registerViewModelLoadingGetValue = null;
        java.lang.String registerViewModelHeightGetValueIsEmpty1 = null;
        int etHeightAndroidColorRegisterViewModelHeightGetValueIsEmptyTabNormalWhite = 0;
        com.mellatia.servant.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModel;
        int etBirthAndroidColorRegisterViewModelBirthGetValueIsEmptyTabNormalWhite = 0;
        java.lang.String registerViewModelBirthGetValueIsEmpty1 = null;
        MutableLiveData<java.lang.Boolean> registerViewModelLoading = null;
        MutableLiveData<java.lang.String> registerViewModelBirth = null;
        boolean heightEmpty = false;
        boolean weightEmpty = false;
        boolean birthEmpty = false;
        int weightGetValueIsEmptyViewTextColorRegisterViewModelWeightTextGetValueIsEmptyTabNormalWhite = 0;
        java.lang.Boolean registerViewModelShowWxGetValue1 = null;
        OnClickListenerImpl registerViewModelShowHeightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 registerViewModelShowFigureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 registerViewModelSelectBirthdayAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0 to 6 from the flag mapping. When none is set, nothing is read from
        // the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are rebuilt only when the model is replaced (0x20) or everything is
            // invalidated (0x40). A LiveData value change alone leaves them in place.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null model the three locals stay null. The setOnClickListener calls
                    // below then remove any earlier handlers.
                    if (registerViewModel != null) {
                        // read registerViewModel.showHeight(android.view.View)
                        registerViewModelShowHeightAndroidViewViewOnClickListener = (((mRegisterViewModelShowHeightAndroidViewViewOnClickListener == null) ? (mRegisterViewModelShowHeightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterViewModelShowHeightAndroidViewViewOnClickListener).setValue(registerViewModel));
                        // read registerViewModel.showFigure(android.view.View)
                        registerViewModelShowFigureAndroidViewViewOnClickListener = (((mRegisterViewModelShowFigureAndroidViewViewOnClickListener == null) ? (mRegisterViewModelShowFigureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterViewModelShowFigureAndroidViewViewOnClickListener).setValue(registerViewModel));
                        // read registerViewModel::selectBirthday
                        registerViewModelSelectBirthdayAndroidViewViewOnClickListener = (((mRegisterViewModelSelectBirthdayAndroidViewViewOnClickListener == null) ? (mRegisterViewModelSelectBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRegisterViewModelSelectBirthdayAndroidViewViewOnClickListener).setValue(registerViewModel));
                    }
            }
            // 0x61 is birth's own bit 0x1 plus the model bit 0x20 and the invalidate bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (registerViewModel != null) {
                        // read registerViewModel.birth
                        registerViewModelBirth = registerViewModel.getBirth();
                    }
                    // Runs even when the LiveData is null, so a previous observer in slot 0 is
                    // removed rather than left on an old model.
                    updateLiveDataRegistration(0, registerViewModelBirth);


                    // A null LiveData or null value leaves the string null, which counts as empty
                    // below. For example, null gives the placeholder with tab_normal colour, while
                    // "ab" (length 2) is shown as is in white.
                    if (registerViewModelBirth != null) {
                        // read registerViewModel.birth.getValue()
                        registerViewModelBirthGetValue = registerViewModelBirth.getValue();
                    }


                    // empty when the value is null or has no characters
                    birthEmpty = (registerViewModelBirthGetValue != null ? registerViewModelBirthGetValue.length() : 0) <= 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(birthEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // placeholder text while nothing is chosen
                registerViewModelBirthGetValueIsEmpty1 = ((birthEmpty) ? ("请选择") : registerViewModelBirthGetValue);
                // read birth empty ? @color/tab_normal : @color/white
                etBirthAndroidColorRegisterViewModelBirthGetValueIsEmptyTabNormalWhite = ((birthEmpty) ? (getColorFromResource(etBirth, R.color.tab_normal)) : (getColorFromResource(etBirth, R.color.white)));
            }
            // Same steps as birth, for weightText: slot 1, bit 0x2. The result goes to etWeight.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (registerViewModel != null) {
                        // read registerViewModel.weightText
                        registerViewModelWeightText = registerViewModel.getWeightText();
                    }
                    // Keeps slot 1 pointed at the current weightText LiveData, or clears it when
                    // there is none.
                    updateLiveDataRegistration(1, registerViewModelWeightText);


                    if (registerViewModelWeightText != null) {
                        // read registerViewModel.weightText.getValue()
                        registerViewModelWeightTextGetValue = registerViewModelWeightText.getValue();
                    }


                    // empty when the value is null or has no characters
                    weightEmpty = (registerViewModelWeightTextGetValue != null ? registerViewModelWeightTextGetValue.length() : 0) <= 0;
                if((dirtyFlags & 0x62L) != 0) {
                    if(weightEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // placeholder text while nothing is chosen
                registerViewModelWeightTextGetValueIsEmpty1 = ((weightEmpty) ? ("请选择") : registerViewModelWeightTextGetValue);
                // read weightText empty ? @color/tab_normal : @color/white
                weightGetValueIsEmptyViewTextColorRegisterViewModelWeightTextGetValueIsEmptyTabNormalWhite = ((weightEmpty) ? (getColorFromResource(etWeight, R.color.tab_normal)) : (getColorFromResource(etWeight, R.color.white)));
            }
            // showWx uses slot 2 and bit 0x4. It controls two views at once, etSign and tvSign.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (registerViewModel != null) {
                        // read registerViewModel.showWx
                        registerViewModelShowWx = registerViewModel.getShowWx();
                    }
                    updateLiveDataRegistration(2, registerViewModelShowWx);


                    if (registerViewModelShowWx != null) {
                        // read registerViewModel.showWx.getValue()
                        registerViewModelShowWxGetValue1 = registerViewModelShowWx.getValue();
                    }


                        // safeUnbox turns a null Boolean into false. So a missing or unset showWx
                        // gives View.VISIBLE, and only true gives View.GONE.
                        registerViewModelShowWxGetValue = ViewDataBinding.safeUnbox(registerViewModelShowWxGetValue1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(registerViewModelShowWxGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read registerViewModel.showWx.getValue() ? View.GONE : View.VISIBLE
                registerViewModelShowWxViewGONEViewVISIBLE = ((registerViewModelShowWxGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same steps as birth, for height: slot 3, bit 0x8. Here the colour resource is chosen
            // first and resolved once.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (registerViewModel != null) {
                        // read registerViewModel.height
                        registerViewModelHeight = registerViewModel.getHeight();
                    }
                    // Keeps slot 3 pointed at the current height LiveData, or clears it when there
                    // is none.
                    updateLiveDataRegistration(3, registerViewModelHeight);


                    if (registerViewModelHeight != null) {
                        // read registerViewModel.height.getValue()
                        registerViewModelHeightGetValue = registerViewModelHeight.getValue();
                    }


                    // empty when the value is null or has no characters
                    heightEmpty = (registerViewModelHeightGetValue != null ? registerViewModelHeightGetValue.length() : 0) <= 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(heightEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // placeholder text while nothing is chosen
                registerViewModelHeightGetValueIsEmpty1 = ((heightEmpty) ? ("请选择") : registerViewModelHeightGetValue);
                // read height empty ? @color/tab_normal : @color/white
                etHeightAndroidColorRegisterViewModelHeightGetValueIsEmptyTabNormalWhite = getColorFromResource(etHeight, (heightEmpty) ? R.color.tab_normal : R.color.white);
            }
            // Loading is kept boxed and may be null. It is handed to the included layout
            // unchanged, without unboxing.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (registerViewModel != null) {
                        // read registerViewModel.Loading
                        registerViewModelLoading = registerViewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, registerViewModelLoading);


                    if (registerViewModelLoading != null) {
                        // read registerViewModel.Loading.getValue()
                        registerViewModelLoadingGetValue = registerViewModelLoading.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The locals are null when there is no model, which clears these handlers.
            this.etBirth.setOnClickListener(registerViewModelSelectBirthdayAndroidViewViewOnClickListener);
            this.etHeight.setOnClickListener(registerViewModelShowHeightAndroidViewViewOnClickListener);
            this.etWeight.setOnClickListener(registerViewModelShowFigureAndroidViewViewOnClickListener);
        }
        // Text and colour are written together so the placeholder always shows in tab_normal and a
        // real value in white.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etBirth, registerViewModelBirthGetValueIsEmpty1);
            this.etBirth.setTextColor(etBirthAndroidColorRegisterViewModelBirthGetValueIsEmptyTabNormalWhite);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etHeight, registerViewModelHeightGetValueIsEmpty1);
            this.etHeight.setTextColor(etHeightAndroidColorRegisterViewModelHeightGetValueIsEmptyTabNormalWhite);
        }
        // Both views take the same computed visibility, so they always show or hide as a pair.
        if ((dirtyFlags & 0x64L) != 0) {

            this.etSign.setVisibility(registerViewModelShowWxViewGONEViewVISIBLE);
            this.tvSign.setVisibility(registerViewModelShowWxViewGONEViewVISIBLE);
        }
        // Writes weight text and colour together, following the same placeholder-or-value rule as
        // birth.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etWeight, registerViewModelWeightTextGetValueIsEmpty1);
            this.etWeight.setTextColor(weightGetValueIsEmptyViewTextColorRegisterViewModelWeightTextGetValueIsEmptyTabNormalWhite);
        }
        // Set only on a full invalidate. mCallback1 never changes and looks up the model at click
        // time, so a model change needs no rebinding here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivRandom.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when Loading changes (0x10) or the model changes (0x20), so the included layout
            // always sees the current value or null.
            this.mboundView01.setData(registerViewModelLoadingGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its data has been
        // updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;
        // registerViewModel
        com.mellatia.servant.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModel;



        // The model is read when the click happens, so ivRandom always acts on the current model.
        // With no model the click does nothing. sourceId is not checked because mCallback1 is the
        // only callback sent here.
        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        if (registerViewModelJavaLangObjectNull) {


            // Any return value is discarded; the model is left to update its own state, such as
            // the nickname field.
            registerViewModel.getRandomNickName();
        }
    }
    /**
     * setValue returns null for a null model, so the view gets no listener instead of one whose
     * onClick would dereference null. Otherwise it returns this so the result can go straight to
     * setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.RegisterViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHeight(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to showFigure. It is attached to
     * etWeight.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.RegisterViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showFigure(arg0);
        }
    }
    /**
     * Same pattern, but forwards clicks to selectBirthday. It is attached to etBirth.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.RegisterViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBirthday(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.birth
        flag 1 (0x2L): registerViewModel.weightText
        flag 2 (0x4L): registerViewModel.showWx
        flag 3 (0x8L): registerViewModel.height
        flag 4 (0x10L): registerViewModel.Loading
        flag 5 (0x20L): registerViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
