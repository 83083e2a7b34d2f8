// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): marker of a
// video cache class that CacheFactory can be told to use.
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
