// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): remembers
// which player kernel the app chose. The stand-in players always play through android.widget.VideoView.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return playManager;
    }
}
