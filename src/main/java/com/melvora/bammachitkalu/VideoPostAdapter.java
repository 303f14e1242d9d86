package com.melvora.bammachitkalu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Lists the videos of a playlist, a row each: thumbnail, title and publish date. A tap on a row
 * hands that row's item to the listener.
 */
public class VideoPostAdapter extends RecyclerView.Adapter<VideoPostAdapter.YoutubePostHolder> {

    private final Context mContext;
    private final ArrayList<YoutubeDataModel> dataSet;
    private final OnItemClickListener listener;

    public VideoPostAdapter(Context mContext, ArrayList<YoutubeDataModel> dataSet, OnItemClickListener listener) {
        this.mContext = mContext;
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @Override
    public YoutubePostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_post_layout, parent, false);
        return new YoutubePostHolder(view);
    }

    @Override
    public void onBindViewHolder(YoutubePostHolder holder, int position) {
        final YoutubeDataModel item = dataSet.get(position);
        holder.textViewTitle.setText(item.getTitle());
        holder.textViewDate.setText(item.getPublishedAt());
        Glide.with(mContext).load(item.getThumbnail()).into(holder.imageThumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class YoutubePostHolder extends RecyclerView.ViewHolder {
        final ImageView imageThumb;
        final TextView textViewTitle;
        final TextView textViewDate;

        YoutubePostHolder(View itemView) {
            super(itemView);
            imageThumb = itemView.findViewById(R.id.imageThumb);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewDate = itemView.findViewById(R.id.textViewDate);
        }
    }
}
