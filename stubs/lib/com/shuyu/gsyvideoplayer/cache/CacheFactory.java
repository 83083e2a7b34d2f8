// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): where the app
// chooses a video cache. The stand-in players stream without a cache, so the choice is not kept.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    public static void setCacheManager(Class<? extends ICacheManager> manager) {
    }
}
