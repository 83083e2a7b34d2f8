/*
 * Fades the page indicator in and out through its alpha property. setDisplayState(true) brings
 * alpha to 0.7 over 100 ms. setDisplayState(false) waits 600 ms, then fades alpha to 0 over 200
 * ms.
 */
package com.mellatia.servant.ui.view.domiIndicator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

public class AutoHideInkPageIndicator extends InkPageIndicator {

  private ObjectAnimator showAnimator;
  private ObjectAnimator dismissAnimator;

  public AutoHideInkPageIndicator(Context context) {
    super(context);
    init();
  }

  public AutoHideInkPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AutoHideInkPageIndicator(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
    init();
  }

  private void init() {
    showAnimator = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 0.7f).setDuration(100);
    dismissAnimator = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 0f).setDuration(200);
    dismissAnimator.setStartDelay(600);
  }


  public void setDisplayState(boolean isShowing) {
    // Cancelling the pending fade-out first stops a delayed hide from firing right after a show.
    dismissAnimator.cancel();
    if (isShowing) {
      showAnimator.cancel();
      // Starts from the current alpha, so an interrupted fade resumes smoothly; for example, it
      // goes from 0.3 to 0.7 instead of jumping.
      showAnimator.setFloatValues(getAlpha(), 0.7f);
      showAnimator.start();
    } else {
      dismissAnimator.setFloatValues(getAlpha(), 0f);
      dismissAnimator.start();
    }
  }
}
