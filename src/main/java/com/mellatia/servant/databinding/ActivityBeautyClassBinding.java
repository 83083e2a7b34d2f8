/*
 * Holds typed references to four views of the activity_beauty_class layout: an ImageView, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. It also offers static factories that inflate
 * that layout or attach to an already inflated one. Each factory passes the layout id to
 * ViewDataBinding's internal helpers. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.mellatia.servant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatia.servant.R;

public abstract class ActivityBeautyClassBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. Each is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final ImageView bavk;

  @NonNull
  public final SwipeRefreshLayout beautyRe;

  @NonNull
  public final RecyclerView beautyRv;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields tracked by the concrete binding, and it is
   * passed straight through to ViewDataBinding. The four views arrive already mapped from the
   * inflated tree.
   */
  protected ActivityBeautyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bavk, SwipeRefreshLayout beautyRe, RecyclerView beautyRv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bavk = bavk;
    this.beautyRe = beautyRe;
    this.beautyRv = beautyRv;
    this.title = title;
  }

  @NonNull
  public static ActivityBeautyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyClassBinding>inflateInternal(inflater, R.layout.activity_beauty_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyClassBinding>inflateInternal(inflater, R.layout.activity_beauty_class, null, false, component);
  }

  /**
   * Valid only on the root view of an activity_beauty_class layout. The generic result of bind is
   * cast to this type.
   */
  public static ActivityBeautyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeautyClassBinding)bind(component, view, R.layout.activity_beauty_class);
  }
}
