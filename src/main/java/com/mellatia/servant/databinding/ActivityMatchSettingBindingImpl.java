/*
 * Binds the match settings screen to a DMMatchSettingViewModel. Four LiveData values drive the
 * views: pxs, wxzt, rzzz and cityNameStr. For pxs, wxzt and rzzz, the value picks which button in
 * its group gets the theme background with c000000 text, while the others get the 1a background
 * with cb2 text. The city text comes from cityNameStr. Eight click listeners forward taps to view
 * model methods. invalidateAll, setMatchViewModel and onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the object lock,
 * reads only the inputs whose bits are set, and applies the results to the views.
 */
package com.mellatia.servant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mellatia.servant.R;
import com.mellatia.servant.viewmodel.DMMatchSettingViewModel;

/**
 * Each block in executeBindings is guarded by a mask: its own input bit plus 0x20 (new view model)
 * and 0x40 (invalidate all). For example, 0x61 is 0x1 for pxs, plus 0x20, plus 0x40.
 */
public class ActivityMatchSettingBindingImpl extends ActivityMatchSettingBinding  {

    /**
     * No included layouts exist, so mapBindings gets null here and maps only this layout's own
     * views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots 10 to 18 of the bindings
     * array. Slots 0 to 9 hold the root and the nine views that expressions update.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view ids are keys and the array slots are values. Changing a slot here means
        // changing the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.mk_nsvScroll, 10);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvAge, 11);
        sViewsWithIds.put(com.mellatia.servant.R.id.tvAge_num, 12);
        sViewsWithIds.put(com.mellatia.servant.R.id.mk_rsbAgeRange, 13);
        sViewsWithIds.put(com.mellatia.servant.R.id.px, 14);
        sViewsWithIds.put(com.mellatia.servant.R.id.tv_city, 15);
        sViewsWithIds.put(com.mellatia.servant.R.id.rzzt, 16);
        sViewsWithIds.put(com.mellatia.servant.R.id.wxzt, 17);
        sViewsWithIds.put(com.mellatia.servant.R.id.save_setting, 18);
    }
    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * The eight listener fields start null. Each is created on the first pass that has a non-null
     * view model, then reused on later passes.
     */
    private OnClickListenerImpl6 mRzclkClickListener;
    private OnClickListenerImpl4 mSetSortType2ClickListener;
    private OnClickListenerImpl3 mSetSortType3ClickListener;
    private OnClickListenerImpl7 mSetSortTypeClickListener;
    private OnClickListenerImpl2 mShowCityClickListener;
    private OnClickListenerImpl1 mWxclk2ClickListener;
    private OnClickListenerImpl mRzclk2ClickListener;
    private OnClickListenerImpl5 mWxclkClickListener;

    public ActivityMatchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 19-element array. Slots 0 to 9 come
        // from the views' layout tags and 10 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMatchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3), the same slot numbers used by
        // updateLiveDataRegistration and onFieldChange. The casts fix which array slot becomes
        // which superclass field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.mellatia.servant.ui.view.custom.customseekbar.RangeSeekBarNew) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings read to find this view, so the view's tag is free again.
        // The same holds for each setTag(null) below.
        this.bux.setTag(null);
        this.cname.setTag(null);
        this.havaWx.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.rzBx.setTag(null);
        this.rzFace.setTag(null);
        this.sjtj.setTag(null);
        this.tvCityInput.setTag(null);
        this.zj.setTag(null);
        this.zxjr.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // pass. Every mask in executeBindings contains 0x40, so that pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending bits are dropped, which loses
                // nothing because 0x40 alone selects every block.
                mDirtyFlags = 0x40L;
        }
        // This only schedules executeBindings; the views change on the later pass, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding checks only its own flags because it has no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 and 16 are the variable ids for comminfo and matchViewModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setComminfo((com.mellatia.servant.data.CommonInfo) variable);
        }
        else if (16 == variableId) {
            setMatchViewModel((com.mellatia.servant.viewmodel.DMMatchSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComminfo(com.mellatia.servant.data.CommonInfo Comminfo) {
        this.mComminfo = Comminfo;
    }

    @Override
    public void setMatchViewModel(com.mellatia.servant.viewmodel.DMMatchSettingViewModel MatchViewModel) {
        this.mMatchViewModel = MatchViewModel;
        synchronized(this) {
            // 0x20 is part of every mask. A new view model therefore makes the next pass re-read
            // all four LiveData, move their observers to the new objects and re-point all eight
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that variable 16 changed. The rebind request below
        // then makes the views follow.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is pxs, 1 wxzt, 2
        // cityNameStr and 3 rzzz. Returning true makes the caller request a rebind. Any other slot
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchViewModelPxs((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMatchViewModelWxzt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMatchViewModelCityNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMatchViewModelRzzz((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchViewModelPxs(androidx.lifecycle.MutableLiveData<java.lang.Integer> MatchViewModelPxs, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set, which selects the
        // pxs compute block and the sjtj/zj/zxjr apply block through mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchViewModelWxzt(androidx.lifecycle.MutableLiveData<java.lang.Integer> MatchViewModelWxzt, int fieldId) {
        // Bit 0x2 selects the wxzt blocks through mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchViewModelCityNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> MatchViewModelCityNameStr, int fieldId) {
        // Bit 0x4 selects the city text blocks through mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchViewModelRzzz(androidx.lifecycle.MutableLiveData<java.lang.Integer> MatchViewModelRzzz, int fieldId) {
        // Bit 0x8 selects the rzzz blocks through mask 0x68.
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
        // The bits are copied and cleared under the lock. A change that lands during this pass
        // then sets a fresh bit and gets its own pass instead of being wiped when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setMatchViewModel runs on
        // another thread meanwhile.
        DMMatchSettingViewModel matchViewModel = mMatchViewModel;
        // These defaults reach the views whenever the view model is null: null listeners, null
        // city text, and the colors and drawables for value 0 as computed below.
        OnClickListenerImpl matchViewModelRzclk2 = null;
        OnClickListenerImpl1 matchViewModelWxclk2 = null;
        OnClickListenerImpl2 matchViewModelShowCity = null;
        OnClickListenerImpl3 matchViewModelSetSortType3 = null;
        OnClickListenerImpl4 matchViewModelSetSortType2 = null;
        OnClickListenerImpl5 matchViewModelWxclk = null;
        OnClickListenerImpl6 matchViewModelRzclk = null;
        OnClickListenerImpl7 matchViewModelSetSortType = null;
        MutableLiveData<Integer> matchViewModelPxs = null;
        MutableLiveData<Integer> matchViewModelWxzt = null;
        MutableLiveData<String> matchViewModelCityNameStr = null;
        MutableLiveData<Integer> matchViewModelRzzz = null;
        String matchViewModelCityNameStrValue = null;
        Drawable zxjrBackground = null;
        int zxjrTextColor = 0;
        Drawable zjBackground = null;
        int zjTextColor = 0;
        Drawable sjtjBackground = null;
        int sjtjTextColor = 0;
        Drawable buxBackground = null;
        int buxTextColor = 0;
        Drawable havaWxBackground = null;
        int havaWxTextColor = 0;
        Drawable rzBxBackground = null;
        int rzBxTextColor = 0;
        Drawable rzFaceBackground = null;
        int rzFaceTextColor = 0;

        // 0x6f is the union of every input bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x40). With none set,
        // all reads are skipped, and each apply block below is skipped too because its mask is a
        // subset.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Listeners depend only on which view model is bound, so they are rebuilt only on bit
            // 0x20 or 0x40. With a null view model all listener locals stay null, and the views
            // lose their listeners below.
            if ((dirtyFlags & 0x60L) != 0 && matchViewModel != null) {
                // read MatchViewModel::rzclk2
                OnClickListenerImpl rzclk2Listener = mRzclk2ClickListener;
                // The listener is created once and kept in its field. Later passes only re-point
                // it through setValue, so a rebind allocates no new listener.
                if (rzclk2Listener == null) {
                    rzclk2Listener = new OnClickListenerImpl();
                    mRzclk2ClickListener = rzclk2Listener;
                }
                // setValue returns the listener itself here, because the guard above means the
                // view model is non-null.
                matchViewModelRzclk2 = rzclk2Listener.setValue(matchViewModel);
                // read MatchViewModel::wxclk2
                OnClickListenerImpl1 wxclk2Listener = mWxclk2ClickListener;
                // Each remaining listener follows the same create-once, re-point pattern. Each
                // type calls a different view model method.
                if (wxclk2Listener == null) {
                    wxclk2Listener = new OnClickListenerImpl1();
                    mWxclk2ClickListener = wxclk2Listener;
                }
                matchViewModelWxclk2 = wxclk2Listener.setValue(matchViewModel);
                // read MatchViewModel::showCity
                OnClickListenerImpl2 showCityListener = mShowCityClickListener;
                if (showCityListener == null) {
                    showCityListener = new OnClickListenerImpl2();
                    mShowCityClickListener = showCityListener;
                }
                matchViewModelShowCity = showCityListener.setValue(matchViewModel);
                // read MatchViewModel::setSortType3
                OnClickListenerImpl3 setSortType3Listener = mSetSortType3ClickListener;
                if (setSortType3Listener == null) {
                    setSortType3Listener = new OnClickListenerImpl3();
                    mSetSortType3ClickListener = setSortType3Listener;
                }
                matchViewModelSetSortType3 = setSortType3Listener.setValue(matchViewModel);
                // read MatchViewModel::setSortType2
                OnClickListenerImpl4 setSortType2Listener = mSetSortType2ClickListener;
                if (setSortType2Listener == null) {
                    setSortType2Listener = new OnClickListenerImpl4();
                    mSetSortType2ClickListener = setSortType2Listener;
                }
                matchViewModelSetSortType2 = setSortType2Listener.setValue(matchViewModel);
                // read MatchViewModel::wxclk
                OnClickListenerImpl5 wxclkListener = mWxclkClickListener;
                if (wxclkListener == null) {
                    wxclkListener = new OnClickListenerImpl5();
                    mWxclkClickListener = wxclkListener;
                }
                matchViewModelWxclk = wxclkListener.setValue(matchViewModel);
                // read MatchViewModel::rzclk
                OnClickListenerImpl6 rzclkListener = mRzclkClickListener;
                if (rzclkListener == null) {
                    rzclkListener = new OnClickListenerImpl6();
                    mRzclkClickListener = rzclkListener;
                }
                matchViewModelRzclk = rzclkListener.setValue(matchViewModel);
                // read MatchViewModel::setSortType
                OnClickListenerImpl7 setSortTypeListener = mSetSortTypeClickListener;
                if (setSortTypeListener == null) {
                    setSortTypeListener = new OnClickListenerImpl7();
                    mSetSortTypeClickListener = setSortTypeListener;
                }
                matchViewModelSetSortType = setSortTypeListener.setValue(matchViewModel);
            }

            // Runs when pxs changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (matchViewModel != null) {
                    // read MatchViewModel.pxs
                    matchViewModelPxs = matchViewModel.getPxs();
                }
                // Observes the current pxs LiveData through slot 0 and replaces any earlier
                // observation. With null, nothing is observed, so changes on an old view model's
                // LiveData no longer set bit 0x1.
                updateLiveDataRegistration(0, matchViewModelPxs);

                // read SafeUnbox(MatchViewModel.pxs.getValue())
                int pxsValue = ViewDataBinding.safeUnbox(matchViewModelPxs != null ? matchViewModelPxs.getValue() : null);
                // At most one of these three flags can be true. For example, pxs 2 highlights only
                // zxjr, and pxs 4 highlights none of the three.
                boolean pxsIs2 = pxsValue == 2;
                boolean pxsIs1 = pxsValue == 1;
                boolean pxsIs3 = pxsValue == 3;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (pxsIs2) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (pxsIs1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (pxsIs3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // read SafeUnbox(MatchViewModel.pxs.getValue()) == 2 ? @color/c000000 : @color/cb2
                zxjrTextColor = getColorFromResource(zxjr, pxsIs2 ? R.color.c000000 : R.color.cb2);
                // read SafeUnbox(MatchViewModel.pxs.getValue()) == 2 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                zxjrBackground = AppCompatResources.getDrawable(zxjr.getContext(), pxsIs2 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
                // read SafeUnbox(MatchViewModel.pxs.getValue()) == 1 ? @color/c000000 : @color/cb2
                zjTextColor = getColorFromResource(zj, pxsIs1 ? R.color.c000000 : R.color.cb2);
                // read SafeUnbox(MatchViewModel.pxs.getValue()) == 1 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                zjBackground = AppCompatResources.getDrawable(zj.getContext(), pxsIs1 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
                // read SafeUnbox(MatchViewModel.pxs.getValue()) == 3 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                sjtjBackground = AppCompatResources.getDrawable(sjtj.getContext(), pxsIs3 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
                // read SafeUnbox(MatchViewModel.pxs.getValue()) == 3 ? @color/c000000 : @color/cb2
                sjtjTextColor = getColorFromResource(sjtj, pxsIs3 ? R.color.c000000 : R.color.cb2);
            }
            // Runs on bits 0x2, 0x20 or 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                if (matchViewModel != null) {
                    // read MatchViewModel.wxzt
                    matchViewModelWxzt = matchViewModel.getWxzt();
                }
                // Observes the current wxzt LiveData through slot 1. Null removes the observation.
                updateLiveDataRegistration(1, matchViewModelWxzt);

                // read SafeUnbox(MatchViewModel.wxzt.getValue())
                int wxztValue = ViewDataBinding.safeUnbox(matchViewModelWxzt != null ? matchViewModelWxzt.getValue() : null);
                // Value 0 picks bux and value 1 picks havaWx. Any other value, such as 2, leaves
                // both with cb2 text and the 1a background.
                boolean wxztIs0 = wxztValue == 0;
                boolean wxztIs1 = wxztValue == 1;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (wxztIs0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (wxztIs1) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // read SafeUnbox(MatchViewModel.wxzt.getValue()) == 0 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                buxBackground = AppCompatResources.getDrawable(bux.getContext(), wxztIs0 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
                // read SafeUnbox(MatchViewModel.wxzt.getValue()) == 0 ? @color/c000000 : @color/cb2
                buxTextColor = getColorFromResource(bux, wxztIs0 ? R.color.c000000 : R.color.cb2);
                // read SafeUnbox(MatchViewModel.wxzt.getValue()) == 1 ? @color/c000000 : @color/cb2
                havaWxTextColor = getColorFromResource(havaWx, wxztIs1 ? R.color.c000000 : R.color.cb2);
                // read SafeUnbox(MatchViewModel.wxzt.getValue()) == 1 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                havaWxBackground = AppCompatResources.getDrawable(havaWx.getContext(), wxztIs1 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
            }
            // The city block produces only text, with no colors or drawables.
            if ((dirtyFlags & 0x64L) != 0) {

                if (matchViewModel != null) {
                    // read MatchViewModel.cityNameStr
                    matchViewModelCityNameStr = matchViewModel.getCityNameStr();
                }
                // Observes the current cityNameStr LiveData through slot 2. Null removes the
                // observation.
                updateLiveDataRegistration(2, matchViewModelCityNameStr);

                // With no LiveData the local stays null, and that null is what cname receives
                // below.
                if (matchViewModelCityNameStr != null) {
                    // read MatchViewModel.cityNameStr.getValue()
                    matchViewModelCityNameStrValue = matchViewModelCityNameStr.getValue();
                }
            }
            // Runs on bits 0x8, 0x20 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                if (matchViewModel != null) {
                    // read MatchViewModel.rzzz
                    matchViewModelRzzz = matchViewModel.getRzzz();
                }
                // Observes the current rzzz LiveData through slot 3. Null removes the observation.
                updateLiveDataRegistration(3, matchViewModelRzzz);

                // read SafeUnbox(MatchViewModel.rzzz.getValue())
                int rzzzValue = ViewDataBinding.safeUnbox(matchViewModelRzzz != null ? matchViewModelRzzz.getValue() : null);
                // A missing value unboxes to 0, so rzBx is highlighted. Value 1 highlights rzFace,
                // and any other value highlights neither.
                boolean rzzzIs0 = rzzzValue == 0;
                boolean rzzzIs1 = rzzzValue == 1;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (rzzzIs0) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (rzzzIs1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read SafeUnbox(MatchViewModel.rzzz.getValue()) == 0 ? @color/c000000 : @color/cb2
                rzBxTextColor = getColorFromResource(rzBx, rzzzIs0 ? R.color.c000000 : R.color.cb2);
                // read SafeUnbox(MatchViewModel.rzzz.getValue()) == 0 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                rzBxBackground = AppCompatResources.getDrawable(rzBx.getContext(), rzzzIs0 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
                // read SafeUnbox(MatchViewModel.rzzz.getValue()) == 1 ? @color/c000000 : @color/cb2
                rzFaceTextColor = getColorFromResource(rzFace, rzzzIs1 ? R.color.c000000 : R.color.cb2);
                // read SafeUnbox(MatchViewModel.rzzz.getValue()) == 1 ? @drawable/bg_shap_theme_14dp : @drawable/bg_shap_1a_14dp
                rzFaceBackground = AppCompatResources.getDrawable(rzFace.getContext(), rzzzIs1 ? R.drawable.bg_shap_theme_14dp : R.drawable.bg_shap_1a_14dp);
            }
        }

        // Each apply block uses the same mask as its compute block, so the locals it reads were
        // filled in this pass. A block whose bits are clear leaves its views untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.bux.setOnClickListener(matchViewModelWxclk);
            // cname and tvCityInput share one showCity listener instance.
            this.cname.setOnClickListener(matchViewModelShowCity);
            this.havaWx.setOnClickListener(matchViewModelWxclk2);
            this.rzBx.setOnClickListener(matchViewModelRzclk);
            this.rzFace.setOnClickListener(matchViewModelRzclk2);
            this.sjtj.setOnClickListener(matchViewModelSetSortType3);
            this.tvCityInput.setOnClickListener(matchViewModelShowCity);
            this.zj.setOnClickListener(matchViewModelSetSortType);
            this.zxjr.setOnClickListener(matchViewModelSetSortType2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // ViewBindingAdapter.setBackground sets the drawable chosen above. The text color is
            // set separately right after.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bux, buxBackground);
            this.bux.setTextColor(buxTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.havaWx, havaWxBackground);
            this.havaWx.setTextColor(havaWxTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips equal values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cname, matchViewModelCityNameStrValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rzBx, rzBxBackground);
            this.rzBx.setTextColor(rzBxTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rzFace, rzFaceBackground);
            this.rzFace.setTextColor(rzFaceTextColor);
        }
        // Applies the pxs results to all three sort views together, so at most one shows the
        // highlighted style.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sjtj, sjtjBackground);
            this.sjtj.setTextColor(sjtjTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zj, zjBackground);
            this.zj.setTextColor(zjTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zxjr, zxjrBackground);
            this.zxjr.setTextColor(zxjrTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Holds the view model this listener forwards to. setValue replaces it on each pass that
         * has a non-null view model.
         */
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        /**
         * Returns null for a null view model, so a view gets no listener instead of one that would
         * dereference null in onClick.
         */
        public OnClickListenerImpl6 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rzBx, the view highlighted when rzzz is 0. It passes the clicked view to
            // rzclk.
            this.value.rzclk(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl4 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to zxjr, the view highlighted when pxs is 2.
            this.value.setSortType2(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl3 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to sjtj, the view highlighted when pxs is 3.
            this.value.setSortType3(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl7 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to zj, the view highlighted when pxs is 1.
            this.value.setSortType(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl2 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to both cname and tvCityInput, so a tap on either calls showCity.
            this.value.showCity(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl1 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to havaWx, the view highlighted when wxzt is 1.
            this.value.wxclk2(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl5 setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to bux, the view highlighted when wxzt is 0.
            this.value.wxclk(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatia.servant.viewmodel.DMMatchSettingViewModel value;
        public OnClickListenerImpl setValue(com.mellatia.servant.viewmodel.DMMatchSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rzFace, the view highlighted when rzzz is 1.
            this.value.rzclk2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchViewModel.pxs
        flag 1 (0x2L): matchViewModel.wxzt
        flag 2 (0x4L): matchViewModel.cityNameStr
        flag 3 (0x8L): matchViewModel.rzzz
        flag 5 (0x20L): matchViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
