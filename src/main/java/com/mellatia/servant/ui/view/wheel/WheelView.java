package com.mellatia.servant.ui.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The wheel the listeners report on. Nothing in the app makes one, so only the type is here.
 */
public class WheelView extends LinearLayout {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
