/*
 * Builds the binding for the invitation detail layout by finding its 24 views and passing them to
 * the parent constructor. The static table maps 23 view ids to slots 1 through 23, and the root
 * takes slot 0. mapBindings fills an Object array of that size, and the constructor casts each
 * slot to the type of the field it feeds. No variables are bound, so the dirty-flag cycle only
 * records that a rebind is due and then clears the flag.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class InvitationDetailCenterBindingImpl extends InvitationDetailCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indices read in the private constructor. If one
    // changes without the other, a field gets the wrong view or the cast fails.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.top_bar_bg, 3);
    sViewsWithIds.put(R.id.back_menu, 4);
    sViewsWithIds.put(R.id.user_icon, 5);
    sViewsWithIds.put(R.id.user_name, 6);
    sViewsWithIds.put(R.id.more_menus, 7);
    sViewsWithIds.put(R.id.user_small_photo, 8);
    sViewsWithIds.put(R.id.title_des, 9);
    sViewsWithIds.put(R.id.de_msg_p, 10);
    sViewsWithIds.put(R.id.c_line_one, 11);
    sViewsWithIds.put(R.id.c_line_two, 12);
    sViewsWithIds.put(R.id.c_line_three, 13);
    sViewsWithIds.put(R.id.city_name, 14);
    sViewsWithIds.put(R.id.time_str, 15);
    sViewsWithIds.put(R.id.man_number, 16);
    sViewsWithIds.put(R.id.day_number, 17);
    sViewsWithIds.put(R.id.user_tag, 18);
    sViewsWithIds.put(R.id.u_line, 19);
    sViewsWithIds.put(R.id.j_tiitle, 20);
    sViewsWithIds.put(R.id.user_msg, 21);
    sViewsWithIds.put(R.id.pro_user, 22);
    sViewsWithIds.put(R.id.chat_btn, 23);
  }

  public InvitationDetailCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the root plus the 23 views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private InvitationDetailCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, cLineThree takes
    // slot 13 before cLineTwo takes slot 12, and detectDown takes slot 0, the root
    // CoordinatorLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ProgressBar) bindings[22]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (com.youth.banner.Banner) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        );
    // Only the root's tag is cleared here, just before setRootTag stores the binding on it.
    this.detectDown.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding sets, and it keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes bound data, so clearing the flags is all the rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
