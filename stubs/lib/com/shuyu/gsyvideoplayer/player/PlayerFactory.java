// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): where the app
// chooses a player kernel. The stand-in players always play through android.widget.VideoView, so
// the choice is not kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
    }
}
