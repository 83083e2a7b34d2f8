// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): the global
// video scaling type the app sets. The stand-in players always fit the video in their view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    public static void setShowType(int type) {
    }
}
