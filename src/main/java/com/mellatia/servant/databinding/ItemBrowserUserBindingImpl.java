/*
 * Fills a browsed-user row from a BrowserWoman (image, nick, age and distance) and gives two
 * buttons rounded backgrounds. setBrowser and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then redoes only the parts
 * whose bits are set. Bit 0x1 marks a new item and 0x2 a full refresh. The item-driven image and
 * texts run for either bit, while the button backgrounds run only for 0x2.
 */
package com.mellatia.servant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;
import com.mellatia.servant.bean.BrowserWoman;
import com.mellatia.servant.ui.adapter.BindingAdapter;
import com.mellatia.servant.utilities.SupportUtil;

public class ItemBrowserUserBindingImpl extends ItemBrowserUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, all seven slots are filled from views that carry binding tags in the
    // layout, and the constructor then clears each tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @NonNull
  private final android.widget.TextView distanceView;

  public ItemBrowserUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 and six tagged views at 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBrowserUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: icon 1, name 2, age 3, tvNext 5, tvInv 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.ivUserIcon.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.distanceView = (android.widget.TextView) bindings[4];
    this.distanceView.setTag(null);
    this.tvAge.setTag(null);
    this.tvInv.setTag(null);
    this.tvNext.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It also runs the item texts, because those are tested
        // against 0x3.
        mDirtyFlags = 0x2L;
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
    // Only id 4 is accepted, and setBrowser passes the same id to notifyPropertyChanged.
    if (4 == variableId) {
      setBrowser((com.mellatia.servant.bean.BrowserWoman) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrowser(@Nullable BrowserWoman Browser) {
    this.mBrowser = Browser;
    synchronized(this) {
      // OR keeps a pending 0x2, so a full refresh queued earlier is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that the item changed, before the views are rebound.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock. A setBrowser call during the rest of this method sets a
      // fresh bit and gets its own pass, and its bit is not wiped here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tvAgeAndroidXmlCage = null;
    // Read once into a local, so every view in this pass comes from the same item.
    com.mellatia.servant.bean.BrowserWoman browser = mBrowser;
    java.lang.String tvAgeJavaLangStringAge = null;
    java.lang.String ivUserIconBrowserImage = null;
    long browserDistance = 0;
    int cage = 0;
    java.lang.String browserNick = null;
    java.lang.String browserDistanceInJavaLangStringKmJavaLangLong = null;

    // Example: age 27 gives tvAge the text ", 27". The distance is shown exactly as
    // SupportUtil.getKmDistance returns it.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults stay: nick and image null, age 0 (shown as ", 0") and
        // distance 0.
        if (browser != null) {
          // read browser.nick
          browserNick = browser.getNick();
          // read browser.image
          ivUserIconBrowserImage = browser.getImage();
          // read browser.age
          cage = browser.getAge();
          // read browser.distance
          browserDistance = browser.getDistance();
        }


        // read String.valueOf(browser.age)
        tvAgeJavaLangStringAge = String.valueOf(cage);
        // read SupportUtil.INSTANCE.getKmDistance(browser.distance)
        browserDistanceInJavaLangStringKmJavaLangLong = SupportUtil.INSTANCE.getKmDistance(browserDistance);
        // read ", "+String.valueOf(browser.age)
        tvAgeAndroidXmlCage = ", "+tvAgeJavaLangStringAge;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Loads the item's image into the icon, passing no placeholder or error drawable.
      BindingAdapter.setNetSrc2(this.ivUserIcon, ivUserIconBrowserImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, browserDistanceInJavaLangStringKmJavaLangLong);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAgeAndroidXmlCage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, browserNick);
    }
    // Only a full refresh restyles the two buttons. A new item leaves their backgrounds as they
    // are, since nothing in them depends on it.
    if ((dirtyFlags & 0x2L) != 0) {

      // Both buttons get the same value 20 and differ only in fill colour, which is resolved
      // through the view at bind time. The two trailing Integer arguments are passed as null.
      BindingAdapter.setRoundBg(this.tvInv, 20, getColorFromResource(this.tvInv, R.color.colorPrimary), (java.lang.Integer) null, (java.lang.Integer) null);
      BindingAdapter.setRoundBg(this.tvNext, 20, getColorFromResource(this.tvNext, R.color.cB6DFF7), (java.lang.Integer) null, (java.lang.Integer) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
