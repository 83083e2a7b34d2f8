/*
 * Binds APPHelpViewModel to the help screen. Three image LiveData fill iv1 to iv3 and reveal the
 * next slot, loading drives the progress bar, and content is bound both ways to the tvArea text
 * field. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads and re-subscribes only
 * the sources whose bits are set, and calls the binding adapters. Text typed into tvArea comes
 * back through an InverseBindingListener that writes into the content LiveData, which marks that
 * source dirty again.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatia.servant.R.id.bk_me, 7);
        sViewsWithIds.put(com.mellatia.servant.R.id.c_service, 8);
        sViewsWithIds.put(com.mellatia.servant.R.id.dssd, 9);
        sViewsWithIds.put(com.mellatia.servant.R.id.input_bg, 10);
        sViewsWithIds.put(com.mellatia.servant.R.id.etPhoneNumber, 11);
        sViewsWithIds.put(com.mellatia.servant.R.id.errmail, 12);
        sViewsWithIds.put(com.mellatia.servant.R.id.img_se, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // Writes text typed into tvArea back to helpViewModel.content
    private InverseBindingListener tvAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment of the change.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvArea);
            boolean tvViewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> tvViewModelContent = null;
            boolean androidDatabindingLibraryBaseObservableFieldUtilTvViewModelJavaLangObjectNull = false;
            com.mellatia.servant.viewmodel.APPHelpViewModel tvViewModel = mHelpViewModel;

            // Nothing is written while the view model or its content LiveData is absent, so typing
            // then is dropped instead of failing.
            tvViewModelJavaLangObjectNull = (tvViewModel) != (null);
            if (tvViewModelJavaLangObjectNull) {

                tvViewModelContent = tvViewModel.getContent();

                androidDatabindingLibraryBaseObservableFieldUtilTvViewModelJavaLangObjectNull = (tvViewModelContent) != (null);
                if (androidDatabindingLibraryBaseObservableFieldUtilTvViewModelJavaLangObjectNull) {

                    // setValue must run on the main thread, where text watchers fire. The change
                    // sets bit 0x10, and the rebind's TextViewBindingAdapter.setText skips equal
                    // text, so the echo does not loop or reset the field.
                    tvViewModelContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 image3, 0x2 loading, 0x4 image2, 0x8 image1, 0x10 content, 0x20 new view model,
     * 0x40 full invalidate. All bits start set until the constructor's invalidateAll replaces them
     * with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 6 are views carrying bound expressions, and 7 to 13 are the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData, numbered as in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Views found through their binding tag have that tag cleared once they are mapped.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tvArea.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher and the button
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for everything, since each mask in executeBindings includes it
                // (for example, 0x61 = 0x1 | 0x20 | 0x40).
                mDirtyFlags = 0x40L;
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
        // Only variable id 12 is accepted; other ids return false and change nothing.
        if (12 == variableId) {
            setHelpViewModel((com.mellatia.servant.viewmodel.APPHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpViewModel(@Nullable com.mellatia.servant.viewmodel.APPHelpViewModel HelpViewModel) {
        this.mHelpViewModel = HelpViewModel;
        synchronized(this) {
            // 0x20 is part of every per-source mask (0x61, 0x62, 0x64, 0x68, 0x70). A new model
            // therefore re-reads all five LiveData, but does not run the block gated by 0x40
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 image3, 1 loading, 2 image2, 3
        // image1, 4 content. Only fieldId 0, a whole-value change, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpViewModelImage3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHelpViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHelpViewModelImage2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHelpViewModelImage1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHelpViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpViewModelImage3(androidx.lifecycle.MutableLiveData<java.lang.String> HelpViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HelpViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpViewModelImage2(androidx.lifecycle.MutableLiveData<java.lang.String> HelpViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpViewModelImage1(androidx.lifecycle.MutableLiveData<java.lang.String> HelpViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> HelpViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so changes made during this pass set new bits and
        // trigger another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpViewModelImage3Value = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHelpViewModelLoading = false;
        com.mellatia.servant.viewmodel.APPHelpViewModel helpViewModel = mHelpViewModel;
        java.lang.String helpViewModelImage2Value = null;
        java.lang.String helpViewModelImage1Value = null;
        boolean helpViewModelImage2ValueLengthInt0 = false;
        boolean helpViewModelImage1ValueLengthInt0 = false;
        boolean helpViewModelImage3ValueLengthInt0 = false;
        java.lang.String helpViewModelContentValue = null;

        // 0x7f covers all seven input bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> helpViewModelImage3 = null;
                int helpViewModelImage3ValueLength = 0;

                if (helpViewModel != null) {
                    helpViewModelImage3 = helpViewModel.getImage3();
                }
                // Points slot 0's observer at the current image3 LiveData, or releases it when
                // there is none.
                updateLiveDataRegistration(0, helpViewModelImage3);

                if (helpViewModelImage3 != null) {
                    helpViewModelImage3Value = helpViewModelImage3.getValue();
                }

                if (helpViewModelImage3Value != null) {
                    helpViewModelImage3ValueLength = helpViewModelImage3Value.length();
                }

                // A null or an empty string both leave the length at 0 and give false; for
                // example, "a.jpg" gives 5 > 0, which is true.
                helpViewModelImage3ValueLengthInt0 = (helpViewModelImage3ValueLength) > (0);
                if(helpViewModelImage3ValueLengthInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> helpViewModelLoading = null;
                java.lang.Boolean helpViewModelLoadingValue = null;

                    if (helpViewModel != null) {
                        helpViewModelLoading = helpViewModel.getLoading();
                    }
                updateLiveDataRegistration(1, helpViewModelLoading);

                if (helpViewModelLoading != null) {
                    helpViewModelLoadingValue = helpViewModelLoading.getValue();
                }

                // A null loading value unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxHelpViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(helpViewModelLoadingValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> helpViewModelImage2 = null;
                int helpViewModelImage2ValueLength = 0;

                if (helpViewModel != null) {
                    helpViewModelImage2 = helpViewModel.getImage2();
                }
                updateLiveDataRegistration(2, helpViewModelImage2);

                if (helpViewModelImage2 != null) {
                    helpViewModelImage2Value = helpViewModelImage2.getValue();
                }

                if (helpViewModelImage2Value != null) {
                    helpViewModelImage2ValueLength = helpViewModelImage2Value.length();
                }

                helpViewModelImage2ValueLengthInt0 = (helpViewModelImage2ValueLength) > (0);
                if(helpViewModelImage2ValueLengthInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> helpViewModelImage1 = null;
                int helpViewModelImage1ValueLength = 0;

                if (helpViewModel != null) {
                    helpViewModelImage1 = helpViewModel.getImage1();
                }
                updateLiveDataRegistration(3, helpViewModelImage1);

                if (helpViewModelImage1 != null) {
                    helpViewModelImage1Value = helpViewModelImage1.getValue();
                }

                if (helpViewModelImage1Value != null) {
                    helpViewModelImage1ValueLength = helpViewModelImage1Value.length();
                }

                helpViewModelImage1ValueLengthInt0 = (helpViewModelImage1ValueLength) > (0);
                if(helpViewModelImage1ValueLengthInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x70 = 0x10 | 0x20 | 0x40. Content is taken without a length check, so a null value
            // reaches setText as null.
            if((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> helpViewModelContent = null;

                    if (helpViewModel != null) {
                        helpViewModelContent = helpViewModel.getContent();
                    }
                updateLiveDataRegistration(4, helpViewModelContent);

                if (helpViewModelContent != null) {
                    helpViewModelContentValue = helpViewModelContent.getValue();
                }
            }
        }
        // Empty image paths are passed on as null; each slot is shown once the previous one has an image
        if ((dirtyFlags & 0x68L) != 0) {
            // The btn_addphoto drawable is resolved from iv1's context on every pass that touches
            // this slot.
            com.mellatia.servant.ui.adapter.BindingAdapter.setNetSrc2(this.iv1, helpViewModelImage1ValueLengthInt0 ? helpViewModelImage1Value : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv1.getContext(), R.drawable.btn_addphoto), (android.graphics.drawable.Drawable) null);
            // iv2's visibility depends on image1, so this call sits under image1's mask 0x68
            // rather than image2's.
            com.mellatia.servant.ui.adapter.BindingAdapter.setVisible(this.iv2, helpViewModelImage1ValueLengthInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.mellatia.servant.ui.adapter.BindingAdapter.setNetSrc2(this.iv2, helpViewModelImage2ValueLengthInt0 ? helpViewModelImage2Value : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv2.getContext(), R.drawable.btn_addphoto), (android.graphics.drawable.Drawable) null);
            // Likewise, iv3's visibility follows image2 and uses mask 0x64.
            com.mellatia.servant.ui.adapter.BindingAdapter.setVisible(this.iv3, helpViewModelImage2ValueLengthInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // iv3 is the last slot, so image3 reveals nothing further.
            com.mellatia.servant.ui.adapter.BindingAdapter.setNetSrc2(this.iv3, helpViewModelImage3ValueLengthInt0 ? helpViewModelImage3Value : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv3.getContext(), R.drawable.btn_addphoto), (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // For example, a loading value of true reaches show as true for the ProgressBar, while
            // null or false reach it as false.
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxHelpViewModelLoading);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, helpViewModelContentValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the 0x40 bit runs this block. The watcher and background are therefore set on
            // the first bind and on later invalidateAll calls, but not when the view model is
            // swapped. The three null callbacks leave only the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAreaandroidTextAttrChanged);
            com.mellatia.servant.ui.adapter.BindingAdapter.setRoundBg(this.tvBtn, 20, getColorFromResource(this.tvBtn, com.mellatia.servant.R.color.colorPrimary), (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }
}
