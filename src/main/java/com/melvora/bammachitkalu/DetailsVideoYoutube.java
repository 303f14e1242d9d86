package com.melvora.bammachitkalu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows one video of a playlist. A tap on its thumbnail hands the video's watch page to the
 * system, which plays it.
 */
public class DetailsVideoYoutube extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_video_youtube);
        // The same key the playlist screens put the item under.
        final YoutubeDataModel item = (YoutubeDataModel) getIntent().getSerializableExtra(YoutubeDataModel.class.toString());

        ((TextView) findViewById(R.id.textViewTitle)).setText(item.getTitle());
        ((TextView) findViewById(R.id.textViewDate)).setText(item.getPublishedAt());
        ((TextView) findViewById(R.id.textViewDes)).setText(item.getDescription());
        ImageView imageThumb = findViewById(R.id.imageThumb);
        Glide.with(this).load(item.getThumbnail()).into(imageThumb);
        imageThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + item.getVideo_id())));
            }
        });
    }
}
