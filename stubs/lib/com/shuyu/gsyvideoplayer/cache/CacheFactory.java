// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): remembers
// which video cache the app chose. The stand-in players stream without a cache.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return cacheManager;
    }
}
