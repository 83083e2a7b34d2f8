// Stand-in for LikeButton (com.like, not served by any registry): told when a LikeButton is
// tapped into the liked or the unliked state.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
