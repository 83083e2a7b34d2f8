// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): pauses,
// resumes and releases every stand-in player that exists.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts on every registered player at once, while GSYVideoManager drives the one shared media
 * player of the video that is playing.
 */
public class GSYVideoManager {
    private static final List<WeakReference<StandardGSYVideoPlayer>> players = new ArrayList<>();

    public static void register(StandardGSYVideoPlayer player) {
        players.add(new WeakReference<>(player));
    }

    private static List<StandardGSYVideoPlayer> live() {
        List<StandardGSYVideoPlayer> out = new ArrayList<>();
        Iterator<WeakReference<StandardGSYVideoPlayer>> it = players.iterator();
        while (it.hasNext()) {
            StandardGSYVideoPlayer p = it.next().get();
            if (p == null) it.remove();
            else out.add(p);
        }
        return out;
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : live()) p.release();
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer p : live()) p.onVideoPause();
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer p : live()) p.onVideoResume();
    }
}
