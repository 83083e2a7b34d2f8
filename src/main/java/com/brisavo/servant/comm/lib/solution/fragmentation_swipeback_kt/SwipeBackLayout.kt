package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt

import android.content.Context
import android.widget.FrameLayout

/**
 * The swipe-back wrapper as the base classes name it. Nothing in the app turns swipeBack on, so no
 * page is wrapped and no drag code is kept.
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    enum class EdgeLevel { MAX, MIN, MED }
}
