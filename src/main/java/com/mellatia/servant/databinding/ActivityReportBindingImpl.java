/*
 * Binds a report screen to an APPReportViewModel. Seven check icons show which option is selected,
 * and each check has a second clickable view that forwards taps to the view model's matching check
 * method. An included loading layout receives the loading flag, and a report image is shown or
 * hidden depending on whether an image address exists. Setting the view model, or a change to any
 * of its three observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and refreshes only the
 * view groups whose bits were set: 0x1 image, 0x2 loading, 0x4 selectCk, 0x8 view model replaced,
 * 0x10 full invalidation.
 */
package com.mellatia.servant.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mellatia.servant.R;
import com.mellatia.servant.ui.adapter.BindingAdapter;
import com.mellatia.servant.viewmodel.APPReportViewModel;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots cover every view index this binding maps, 0 to 26. The view at index 1
        // contains one common_loading layout, and its child binding is stored at index 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"common_loading"},
            new int[] {18},
            new int[] {R.layout.common_loading});
        // Views that have ids but no binding expressions. mapBindings places them at these fixed
        // indexes (17 and 19 to 26) so the constructor can pick them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonToolbar, 17);
        sViewsWithIds.put(R.id.title_one, 19);
        sViewsWithIds.put(R.id.bg_input, 20);
        sViewsWithIds.put(R.id.mk_etReason, 21);
        sViewsWithIds.put(R.id.tvReasonDesc, 22);
        sViewsWithIds.put(R.id.mk_btnSubmit, 23);
        sViewsWithIds.put(R.id.mk_ivAdd, 24);
        sViewsWithIds.put(R.id.glLeft, 25);
        sViewsWithIds.put(R.id.glEnd, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included loading layout, taken from slot 18 of the mapped array. Its flags
     * and pending work are kept separately from this object's.
     */
    @NonNull
    private final com.mellatia.servant.databinding.CommonLoadingBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl5 mReportViewModelFiveCheckAndroidViewViewOnClickListener;
    /**
     * The seven listener fields start null and are created on demand in executeBindings. Each is
     * then kept for the life of the binding, and every pass rebinds it to the current view model
     * through setValue.
     */
    @Nullable
    private OnClickListenerImpl4 mReportViewModelFourCheckAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mReportViewModelOneCheckAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mReportViewModelSeventCheckAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mReportViewModelSixCheckAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mReportViewModelThreeCheckAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mReportViewModelTwoCheckAndroidViewViewOnClickListener;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-slot array by index, using layout
        // tags and the two tables above. The private constructor then reads views out of that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: image (0), loading (1)
        // and selectCk (2), matching onFieldChange. Each cast must line up with the index tables.
        // For example, bindings[20] is bg_input and bindings[17] is commonToolbar.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings read these bound views' layout tags to find them. Those tags are reset to
        // null now that the views are held in fields.
        this.fiveCheck.setTag(null);
        this.fiveCstr.setTag(null);
        this.fourCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mellatia.servant.databinding.CommonLoadingBinding) bindings[18];
        // Registering slot 18 with setContainedBinding makes the included binding's rebind
        // requests go through this binding, so both bind in one pass.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mkIvReport.setTag(null);
        this.oneCheck.setTag(null);
        this.oneCstr.setTag(null);
        this.senvenCstr.setTag(null);
        this.seventCheck.setTag(null);
        this.sixCheck.setTag(null);
        this.threeCheck.setTag(null);
        this.threeCstr.setTag(null);
        this.twoCheck.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x10, and every mask tested in
                // executeBindings includes that bit. For example, 0x10 & 0x19 is nonzero, so the
                // next pass refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        // The included loading binding keeps its own flags, so it has to be invalidated
        // separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included loading binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, the same id setReportViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not handled here. An object of the wrong type fails at the cast.
        if (23 == variableId) {
            setReportViewModel((com.mellatia.servant.viewmodel.APPReportViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportViewModel(@Nullable com.mellatia.servant.viewmodel.APPReportViewModel ReportViewModel) {
        // executeBindings reads mReportViewModel, so the next pass binds this object. Bit 0x8
        // appears in the 0x18, 0x19, 0x1a and 0x1c masks, so a new view model rewires the
        // listeners, rereads all three LiveData values and moves their observers. A null view
        // model clears the click handlers and drops the observers.
        this.mReportViewModel = ReportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included loading binding uses the same owner as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // image, 1 loading, 2 selectCk. Returning true means a rebind is needed. An unknown slot
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReportViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReportViewModelSelectCk((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportViewModelImage(androidx.lifecycle.MutableLiveData<java.lang.String> ReportViewModelImage, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that case marks the image bit 0x1.
        // Returning true lets the caller request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReportViewModelLoading, int fieldId) {
        // Bit 0x2 is tested only by the 0x1a mask, so a loading change refreshes only the included
        // loading layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSelectCk(androidx.lifecycle.MutableLiveData<java.lang.Integer> ReportViewModelSelectCk, int fieldId) {
        // Bit 0x4 is tested only by the 0x1c mask, so a selection change redraws the seven check
        // icons and nothing else.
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
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being updated sets fresh bits for the following pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section of this pass uses the same
        // object even if the field is replaced in the meantime.
        APPReportViewModel ReportViewModel = mReportViewModel;
        java.lang.String reportViewModelImageGetValue = null;
        boolean reportViewModelImageGetValueNotNull = false;
        java.lang.Boolean reportViewModelLoadingGetValue = null;
        OnClickListenerImpl ReportViewModelTwoCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ReportViewModelOneCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ReportViewModelThreeCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ReportViewModelSixCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ReportViewModelFourCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ReportViewModelFiveCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 ReportViewModelSeventCheckAndroidViewViewOnClickListener = null;
        Drawable oneCheckDrawable = null;
        Drawable twoCheckDrawable = null;
        Drawable threeCheckDrawable = null;
        Drawable fourCheckDrawable = null;
        Drawable fiveCheckDrawable = null;
        Drawable sixCheckDrawable = null;
        Drawable seventCheckDrawable = null;

        // 0x1f covers all five bits, and every mask below is a subset of it. If none of the bits
        // is set, no values are read and every view section is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners are prepared only when the view model changed or everything was
            // invalidated, and only if the view model is non-null. Otherwise the listener locals
            // stay null and the click handlers below are cleared.
            if (((dirtyFlags & 0x18L) != 0) && (ReportViewModel != null)) {
                // read ReportViewModel::twoCheck
                if (mReportViewModelTwoCheckAndroidViewViewOnClickListener == null) {
                    // The cached listener is created once. Because the view model is non-null
                    // here, setValue returns the listener itself.
                    mReportViewModelTwoCheckAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ReportViewModelTwoCheckAndroidViewViewOnClickListener = mReportViewModelTwoCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);

                // read ReportViewModel::oneCheck
                if (mReportViewModelOneCheckAndroidViewViewOnClickListener == null) {
                    mReportViewModelOneCheckAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                ReportViewModelOneCheckAndroidViewViewOnClickListener = mReportViewModelOneCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);

                // read ReportViewModel::threeCheck
                if (mReportViewModelThreeCheckAndroidViewViewOnClickListener == null) {
                    mReportViewModelThreeCheckAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                ReportViewModelThreeCheckAndroidViewViewOnClickListener = mReportViewModelThreeCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);

                // read ReportViewModel::sixCheck
                if (mReportViewModelSixCheckAndroidViewViewOnClickListener == null) {
                    mReportViewModelSixCheckAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                ReportViewModelSixCheckAndroidViewViewOnClickListener = mReportViewModelSixCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);

                // read ReportViewModel::fourCheck
                if (mReportViewModelFourCheckAndroidViewViewOnClickListener == null) {
                    mReportViewModelFourCheckAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                ReportViewModelFourCheckAndroidViewViewOnClickListener = mReportViewModelFourCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);

                // read ReportViewModel::fiveCheck
                if (mReportViewModelFiveCheckAndroidViewViewOnClickListener == null) {
                    mReportViewModelFiveCheckAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                ReportViewModelFiveCheckAndroidViewViewOnClickListener = mReportViewModelFiveCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);

                // read ReportViewModel::seventCheck
                if (mReportViewModelSeventCheckAndroidViewViewOnClickListener == null) {
                    mReportViewModelSeventCheckAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                ReportViewModelSeventCheckAndroidViewViewOnClickListener = mReportViewModelSeventCheckAndroidViewViewOnClickListener.setValue(ReportViewModel);
            }

            // The image section runs on an image change, a new view model or a full invalidation.
            // For example, flags 0x1 give 0x1 & 0x19 = 0x1, so it runs.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<java.lang.String> ReportViewModelImage = null;
                if (ReportViewModel != null) {
                    // read ReportViewModel.image
                    ReportViewModelImage = ReportViewModel.getImage();
                }
                // Moves slot 0's observer to the current image LiveData. When there is no view
                // model, null is passed and the old observer is dropped.
                updateLiveDataRegistration(0, ReportViewModelImage);

                if (ReportViewModelImage != null) {
                    // read ReportViewModel.image.getValue()
                    reportViewModelImageGetValue = ReportViewModelImage.getValue();
                }

                // read ReportViewModel.image.getValue() != null
                reportViewModelImageGetValueNotNull = (reportViewModelImageGetValue) != (null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<java.lang.Boolean> ReportViewModelLoading = null;
                if (ReportViewModel != null) {
                    // read ReportViewModel.loading
                    ReportViewModelLoading = ReportViewModel.getLoading();
                }
                // Moves slot 1's observer. The value may remain null and is passed on unchanged to
                // the loading layout.
                updateLiveDataRegistration(1, ReportViewModelLoading);

                if (ReportViewModelLoading != null) {
                    // read ReportViewModel.loading.getValue()
                    reportViewModelLoadingGetValue = ReportViewModelLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<java.lang.Integer> ReportViewModelSelectCk = null;
                if (ReportViewModel != null) {
                    // read ReportViewModel.selectCk
                    ReportViewModelSelectCk = ReportViewModel.getSelectCk();
                }
                // Moves slot 2's observer to the current selectCk LiveData, or drops it when there
                // is no view model.
                updateLiveDataRegistration(2, ReportViewModelSelectCk);

                // read ViewDataBinding.safeUnbox(ReportViewModel.selectCk.getValue())
                int reportViewModelSelectCkGetValue = ViewDataBinding.safeUnbox(ReportViewModelSelectCk != null ? ReportViewModelSelectCk.getValue() : null);
                // Value mapping: 0 oneCheck, 1 twoCheck, 2 threeCheck, 3 fourCheck, 4 fiveCheck, 5
                // sixCheck, 7 seventCheck. Any other value, 6 included, leaves all seven
                // unselected. For example, a value of 3 makes only fourSelected true.
                boolean oneSelected = reportViewModelSelectCkGetValue == 0;
                boolean seventSelected = reportViewModelSelectCkGetValue == 7;
                boolean fourSelected = reportViewModelSelectCkGetValue == 3;
                boolean threeSelected = reportViewModelSelectCkGetValue == 2;
                boolean sixSelected = reportViewModelSelectCkGetValue == 5;
                boolean twoSelected = reportViewModelSelectCkGetValue == 1;
                boolean fiveSelected = reportViewModelSelectCkGetValue == 4;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= oneSelected ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= seventSelected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= fourSelected ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= threeSelected ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= sixSelected ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= twoSelected ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= fiveSelected ? 0x40000L : 0x20000L;
                }
                // Each icon gets the select drawable when its option matches and the unselect
                // drawable otherwise. Each drawable is loaded through that view's own context.
                oneCheckDrawable = oneSelected
                        ? AppCompatResources.getDrawable(oneCheck.getContext(), R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(oneCheck.getContext(), R.drawable.domi_icon_check_un_select_new_sv);
                seventCheckDrawable = seventSelected
                        ? AppCompatResources.getDrawable(seventCheck.getContext(), R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(seventCheck.getContext(), R.drawable.domi_icon_check_un_select_new_sv);
                fourCheckDrawable = fourSelected
                        ? AppCompatResources.getDrawable(fourCheck.getContext(), R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(fourCheck.getContext(), R.drawable.domi_icon_check_un_select_new_sv);
                threeCheckDrawable = threeSelected
                        ? AppCompatResources.getDrawable(threeCheck.getContext(), R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(threeCheck.getContext(), R.drawable.domi_icon_check_un_select_new_sv);
                Context sixCheckContext = sixCheck.getContext();
                sixCheckDrawable = sixSelected
                        ? AppCompatResources.getDrawable(sixCheckContext, R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(sixCheckContext, R.drawable.domi_icon_check_un_select_new_sv);
                twoCheckDrawable = twoSelected
                        ? AppCompatResources.getDrawable(twoCheck.getContext(), R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(twoCheck.getContext(), R.drawable.domi_icon_check_un_select_new_sv);
                fiveCheckDrawable = fiveSelected
                        ? AppCompatResources.getDrawable(fiveCheck.getContext(), R.drawable.domi_icon_check_select_new_sv)
                        : AppCompatResources.getDrawable(fiveCheck.getContext(), R.drawable.domi_icon_check_un_select_new_sv);
            }
        }

        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {
                        // Runs on bit 0x8 or 0x10. Each check icon and a second view share one
                        // listener, so tapping either calls the same view model method. For
                        // example, fiveCstr goes to fiveCheck, mboundView5 to twoCheck,
                        // mboundView9 to fourCheck and mboundView13 to sixCheck.
                        this.fiveCheck.setOnClickListener(ReportViewModelFiveCheckAndroidViewViewOnClickListener);
                        this.fiveCstr.setOnClickListener(ReportViewModelFiveCheckAndroidViewViewOnClickListener);
                        this.fourCheck.setOnClickListener(ReportViewModelFourCheckAndroidViewViewOnClickListener);
                        this.mboundView13.setOnClickListener(ReportViewModelSixCheckAndroidViewViewOnClickListener);
                        this.mboundView5.setOnClickListener(ReportViewModelTwoCheckAndroidViewViewOnClickListener);
                        this.mboundView9.setOnClickListener(ReportViewModelFourCheckAndroidViewViewOnClickListener);
                        this.oneCheck.setOnClickListener(ReportViewModelOneCheckAndroidViewViewOnClickListener);
                        this.oneCstr.setOnClickListener(ReportViewModelOneCheckAndroidViewViewOnClickListener);
                        this.senvenCstr.setOnClickListener(ReportViewModelSeventCheckAndroidViewViewOnClickListener);
                        this.seventCheck.setOnClickListener(ReportViewModelSeventCheckAndroidViewViewOnClickListener);
                        this.sixCheck.setOnClickListener(ReportViewModelSixCheckAndroidViewViewOnClickListener);
                        this.threeCheck.setOnClickListener(ReportViewModelThreeCheckAndroidViewViewOnClickListener);
                        this.threeCstr.setOnClickListener(ReportViewModelThreeCheckAndroidViewViewOnClickListener);
                        this.twoCheck.setOnClickListener(ReportViewModelTwoCheckAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    // All seven icons are redrawn together, so at most one shows the select
                    // drawable after any pass.
                    ImageViewBindingAdapter.setImageDrawable(this.fiveCheck, fiveCheckDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.fourCheck, fourCheckDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.oneCheck, oneCheckDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.seventCheck, seventCheckDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.sixCheck, sixCheckDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.threeCheck, threeCheckDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.twoCheck, twoCheckDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The Boolean, possibly null, is handed to the included binding. That binding
                // applies it when its own bindings execute.
                this.mboundView11.setData(reportViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Visibility is set from the non-null test first. The address is then passed to
                // setNetSrc with the other arguments fixed at null, null and false, and a null
                // address is passed through unchanged.
                BindingAdapter.show(this.mkIvReport, reportViewModelImageGetValueNotNull);
                BindingAdapter.setNetSrc(this.mkIvReport, reportViewModelImageGetValue, (java.lang.Integer)null, (java.lang.Integer)null, false);
        }
        // Runs the included loading binding's pending work now, so the value from setData reaches
        // its views in this same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener calls. It is replaced by every setValue call.
         */
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener at all
            // instead of one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to twoCheck. This listener is installed on twoCheck and
            // mboundView5.
            value.twoCheck(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to oneCheck. This listener is installed on oneCheck and oneCstr.
            value.oneCheck(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to threeCheck. This listener is installed on threeCheck and threeCstr.
            value.threeCheck(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl3 setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to sixCheck. This listener is installed on sixCheck and mboundView13.
            value.sixCheck(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl4 setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to fourCheck. This listener is installed on fourCheck and mboundView9.
            value.fourCheck(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl5 setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to fiveCheck. This listener is installed on fiveCheck and fiveCstr.
            value.fiveCheck(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.APPReportViewModel value;
        public OnClickListenerImpl6 setValue(com.mellatia.servant.viewmodel.APPReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to seventCheck. This listener is installed on seventCheck and senvenCstr.
            value.seventCheck(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
