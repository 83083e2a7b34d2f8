// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by
// any registry): a plain player view: an android.widget.VideoView with a cover (thumb) view, a
// start button, a title and a back button. The start button (clickStartIcon) plays / pauses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Has no seek bar, progress, loading indicator or fullscreen button, all of which the library's
 * player shows.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected VideoView mVideoView;
    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mStartButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected String mUrl;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    private boolean resumeOnResume;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        FrameLayout top = new FrameLayout(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        top.setPadding(pad, pad, pad, pad);
        top.addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        top.addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mVideoView.setOnCompletionListener(mp -> setState(CURRENT_STATE_AUTO_COMPLETE));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            return true;
        });
        // Here mIsTouchWiget only gates tap-to-pause, while in GSYVideoPlayer it turns the swipe
        // gestures for progress, volume and brightness on or off.
        setOnClickListener(v -> {
            if (mIsTouchWiget && mCurrentState == CURRENT_STATE_PLAYING) clickStartIcon();
        });
        GSYVideoManager.register(this);
    }

    /** Sets the source; playback starts with clickStartIcon / startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // The flag is kept but never read, and the URL always streams directly, while
        // GSYVideoPlayer caches the video as it plays when the flag is true.
        mCache = cacheWithPlay;
        mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Plays when stopped or paused, pauses when playing. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoView.pause();
            setState(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            setState(CURRENT_STATE_PLAYING);
        } else {
            startPlayLogic();
        }
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
        // The state becomes PLAYING at once, with no preparing state in between, while
        // GSYVideoPlayer stays in its preparing state until the media is ready.
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        resumeOnResume = mCurrentState == CURRENT_STATE_PLAYING;
        if (resumeOnResume) {
            mVideoView.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (resumeOnResume && mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            setState(CURRENT_STATE_PLAYING);
        }
        resumeOnResume = false;
    }

    public void release() {
        mVideoView.stopPlayback();
        setState(CURRENT_STATE_NORMAL);
    }

    protected void setState(int state) {
        mCurrentState = state;
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        mThumbImageViewLayout.setVisibility(playing ? View.GONE : View.VISIBLE);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
