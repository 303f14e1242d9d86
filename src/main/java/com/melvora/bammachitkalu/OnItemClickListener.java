package com.melvora.bammachitkalu;

/**
 * Told which video a list row holds when the row is tapped.
 */
public interface OnItemClickListener {
    void onItemClick(YoutubeDataModel item);
}
