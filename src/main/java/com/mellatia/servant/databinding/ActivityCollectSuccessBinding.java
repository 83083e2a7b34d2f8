/*
 * Abstract binding for the activity_collect_success layout: it holds five non-null view references
 * and offers static inflate and bind factories that return the generated subclass for that layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public abstract class ActivityCollectSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnReturnHome;

    @NonNull
    public final ImageView imageSuccess;

    @NonNull
    public final RelativeLayout relativeCollectSuccess;

    @NonNull
    public final TextView textBottom;

    @NonNull
    public final View view;

    /**
     * Called by the generated subclass with views found in the inflated layout; the local field
     * count gives the number of observables the subclass tracks.
     */
    protected ActivityCollectSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReturnHome, ImageView imageSuccess, RelativeLayout relativeCollectSuccess,
      TextView textBottom, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturnHome = btnReturnHome;
        this.imageSuccess = imageSuccess;
        this.relativeCollectSuccess = relativeCollectSuccess;
        this.textBottom = textBottom;
        this.view = view;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectSuccessBinding>inflateInternal(inflater, R.layout.activity_collect_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectSuccessBinding>inflateInternal(inflater, R.layout.activity_collect_success, null, false, component);
    }

    public static ActivityCollectSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast holds only when that view came from
     * activity_collect_success.
     */
    @Deprecated
    public static ActivityCollectSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCollectSuccessBinding)bind(component, view, R.layout.activity_collect_success);
    }
}
