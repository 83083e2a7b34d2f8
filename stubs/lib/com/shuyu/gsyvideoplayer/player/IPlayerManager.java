// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): marker of a
// player kernel class that PlayerFactory can be told to use.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
