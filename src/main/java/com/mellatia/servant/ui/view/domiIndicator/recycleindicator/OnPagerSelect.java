package com.mellatia.servant.ui.view.domiIndicator.recycleindicator;

public interface OnPagerSelect {

    /**
     * Fire when item is selected
     * @param position Current position
     */
    void onPagerSelect(int position);
}
