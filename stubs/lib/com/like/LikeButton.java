// Stand-in for LikeButton (com.like, not served by any registry): a toggle icon (filled star when
// liked, outline when not, without the library's burst animation). A tap flips the state and
// tells the OnLikeListener; setLiked changes the state silently. An ImageView, so lists that read
// the like control as an image (and set their own icon and click listener) share its layouts.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setClickable(true);
        setOnClickListener(v -> {
            if (!isEnabled()) return;
            setLiked(!liked);
            if (likeListener != null) {
                if (liked) likeListener.liked(this);
                else likeListener.unLiked(this);
            }
        });
        updateIcon();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean status) {
        liked = status;
        updateIcon();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    private void updateIcon() {
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
