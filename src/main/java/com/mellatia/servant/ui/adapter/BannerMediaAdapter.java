/*
 * Shows a list of AlbumItemNewBean entries as banner pages, one full-size image per entry.
 * onCreateHolder builds each page, and the holder keeps its image and play-icon views. onBindView
 * fills those views and routes image clicks to the OnItemClickCall given at construction.
 */
package com.mellatia.servant.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatia.servant.R;
import com.mellatia.servant.entity.AlbumItemNewBean;
import com.mellatia.servant.utilities.GlideLoad;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerMediaAdapter extends BannerAdapter<AlbumItemNewBean, BannerMediaAdapter.BannerViewHolder> {


    private OnItemClickCall call;


    public BannerMediaAdapter(List<AlbumItemNewBean> mDatas, OnItemClickCall call) {
        super(mDatas);
        this.call = call;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoView;
        public ImageView play;

        public BannerViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.media_post);
            play = view.findViewById(R.id.play_icon);
        }
    }


    /**
     * 创建ViewHolder
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The page is inflated with no parent, so the layout root's own size params are dropped.
        // The explicit MATCH_PARENT params on the next line make each page fill the banner.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_media_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindView(BannerViewHolder holder, AlbumItemNewBean data, int position, int size) {
        // Only type 2 shows the play overlay; any other type hides it with GONE, so it takes no
        // space.
        holder.play.setVisibility(data.getType() == 2 ? View.VISIBLE : View.GONE);
        // Loads the entry's path into the image, with the default drawable as placeholder.
        GlideLoad.INSTANCE.loadImg(data.getPath(), holder.videoView, R.drawable.bg_load_img_default_bg);

        holder.videoView.setOnClickListener(view -> {
            // The callback may be null, in which case the tap does nothing. Otherwise it receives
            // the whole data list together with the tapped page position.
            if (call != null) {
                call.onItemClickCall(mDatas, position);
            }
        });
    }

    public interface OnItemClickCall {
        void onItemClickCall(List<AlbumItemNewBean> list, int position);
    }
}
