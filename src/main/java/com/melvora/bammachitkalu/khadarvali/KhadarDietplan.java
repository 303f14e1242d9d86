/*
 * Shows a fixed YouTube playlist as a scrolling list, with a banner ad, a share button and a
 * header image. onCreateView first binds an empty list. It then starts RequestYoutubeAPI, which
 * downloads the playlist reply off the main thread. onPostExecute parses the reply with
 * parseVideoListFromResponse and rebinds the RecyclerView with a new adapter over the result.
 * Tapping a row opens DetailsVideoYoutube with that row's model as an extra. The mListData field
 * is the state shared between the first, empty bind and the later one.
 */
package com.melvora.bammachitkalu.khadarvali;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melvora.bammachitkalu.DetailsVideoYoutube;
import com.melvora.bammachitkalu.OnItemClickListener;
import com.melvora.bammachitkalu.R;
import com.melvora.bammachitkalu.VideoPostAdapter;
import com.melvora.bammachitkalu.YoutubeDataModel;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KhadarDietplan extends Fragment {

    private static String GOOGLE_YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    private static String PLAYLIST_ID = "PLUKjbd44zJyLNyuBylB9bebwMKq7P4BiC";
    /**
     * Static initializers run in text order, so PLAYLIST_ID and the key are already set when this
     * is concatenated, and later changes to them would not reach this URL. part=snippet returns
     * the fields the parser reads. maxResults=50 caps one reply at 50 items, and no later pages
     * are requested.
     */
    private static String CHANNLE_GET_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId="+PLAYLIST_ID+"&maxResults=50&key="+GOOGLE_YOUTUBE_API_KEY;

    private RecyclerView mList_videos = null;
    private VideoPostAdapter adapter = null;
    private AdView mAdView;
    /**
     * Starts empty so the first initList call has a list to bind. onPostExecute replaces it with
     * the parsed list instead of adding to it.
     */
    private ArrayList<YoutubeDataModel> mListData = new ArrayList<>();
    FloatingActionButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_khadar_dietplan, container, false);

        // Must be found before initList, which calls setLayoutManager and setAdapter on this view.
        mList_videos = rootView.findViewById(R.id.mList_videos);

        // initialize the recyclerview
        initList(mListData);

        // call the youtube api to fetch the data from playlist
        RequestYoutubeAPI requestYoutubeAPI = new RequestYoutubeAPI();
        // doInBackground runs on a background thread, and its result reaches onPostExecute on the
        // main thread only after onCreateView has returned. Until then the empty list is shown.
        // Each view creation starts a new request.
        requestYoutubeAPI.execute();
        // Initializes the ads SDK with the app ID from resources before the banner loads. This
        // happens on every view creation.
        MobileAds.initialize(getActivity(),getString(R.string.ADMOB_APP_ID));
        mAdView = rootView.findViewById(R.id.adView);


        // A default request with no extra targeting.
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        fab = rootView.findViewById(R.id.fab);

        // Sends plain text through a system chooser, so the user picks the target app on each tap.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareint = new Intent(Intent.ACTION_SEND);
                shareint.setType("text/plain");
                shareint.putExtra(Intent.EXTRA_TEXT,"Bamma Chitkalu Telugu Health Tips  Videos App"+"   "+"https://play.google.com/store/apps/details?id=com.melvora.bammachitkalu");
                startActivity(Intent.createChooser(shareint, "share via"));
            }
        });

        ImageView  image1 = rootView.findViewById(R.id.image1) ;
        String[] imgurl1={"https://2.bp.blogspot.com/-fPMeUhdRLOM/XFHTzXVGSpI/AAAAAAAACwc/Uz8f5gs-4jMGZUHgOdwIqP-sAInEn2kOgCLcBGAs/s1600/eatable.jpg"};
        // Loads the header image tied to this fragment's lifecycle; only index 0 of the array is
        // read.
        Glide.with(this).load(imgurl1[0]).into(image1);

        return rootView;
    }

    /**
     * Each call builds a new layout manager and a new adapter over the given list. It is called
     * twice: once with the empty list, then with the parsed one. The second call swaps in a new
     * adapter rather than notifying the old one. The parameter shadows the field of the same name.
     */
    private void initList(ArrayList<YoutubeDataModel> mListData) {
        mList_videos.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoPostAdapter(getActivity(), mListData, new OnItemClickListener() {
            @Override
            public void onItemClick(YoutubeDataModel youtubeDataModel) {
                Intent i = new Intent(getActivity(), DetailsVideoYoutube.class);
                // The key is the class's toString(), for example "class
                // com.melvora.bammachitkalu.YoutubeDataModel". The receiving activity must read the
                // extra with the same key.
                i.putExtra(YoutubeDataModel.class.toString(), youtubeDataModel);
                startActivity(i);
            }
        });
        mList_videos.setAdapter(adapter);
    }


    /**
     * Keeps only items whose kind is youtube#playlistItem, in reply order. Without an items key
     * the result is empty. An item that throws a JSONException is skipped, and the items after it
     * are still read.
     */
    public ArrayList<YoutubeDataModel> parseVideoListFromResponse(JSONObject result) {
        // A local list that shadows the field. The field is left untouched here, and the caller
        // assigns the result.
        ArrayList<YoutubeDataModel> mListData = new ArrayList<>();
        if (result.has("items")) {
            try {
                // Throws if items is not an array. The outer catch then lets the method return the
                // empty list.
                JSONArray items_array = result.getJSONArray("items");
                // The try is the whole loop body, so a failure skips only that item. Example:
                // three items where the second lacks thumbnails.high give a list holding the first
                // and third.
                for (int i = 0; i < items_array.length(); i++) try {
                    JSONObject item_object = items_array.getJSONObject(i);
                    // Items with no kind, or with any other kind, are dropped without an
                    // exception.
                    if (item_object.has("kind")) {
                        if (item_object.getString("kind").equals("youtube#playlistItem")) {
                            YoutubeDataModel youtubeDataModel = new YoutubeDataModel();
                            JSONObject snippet_object = item_object.getJSONObject("snippet");

                            // Stays empty when the snippet has no resourceId. A resourceId without
                            // videoId throws, and the item is skipped.
                            String video_id = "";
                            if (snippet_object.has("resourceId")) {
                                JSONObject resourceId_object = snippet_object.getJSONObject("resourceId");
                                video_id = resourceId_object.getString("videoId");
                            }
                            // title, description and publishedAt must all be present. Any missing
                            // one throws before the model is added.
                            String title = snippet_object.getString("title");
                            String description = snippet_object.getString("description");
                            String publishedAt = snippet_object.getString("publishedAt");

                            JSONObject thumbnail_object = snippet_object.getJSONObject("thumbnails");
                            // Only the high thumbnail is read. An item lacking it throws and is
                            // skipped.
                            JSONObject thumb_high_object = thumbnail_object.getJSONObject("high");
                            String thumb_high_url = thumb_high_object.getString("url");

                            // The setters run only after every read has succeeded, so a partly
                            // filled model is never added.
                            youtubeDataModel.setTitle(title);
                            youtubeDataModel.setDescription(description);
                            youtubeDataModel.setPublishedAt(publishedAt);
                            youtubeDataModel.setThumbnail(thumb_high_url);
                            youtubeDataModel.setVideo_id(video_id);
                            mListData.add(youtubeDataModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mListData;
    }

    /**
     * Carries no input. It returns the raw reply text from doInBackground to onPostExecute, and
     * publishes no progress values.
     */
    private class RequestYoutubeAPI extends AsyncTask<Void, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpClient mClient = new DefaultHttpClient();
            HttpGet mGetRequest = new HttpGet(CHANNLE_GET_URL);
            String response = null;
            try {
                // The body is read as a string whatever the HTTP status. An IOException leaves
                // response null.
                response = EntityUtils.toString(mClient.execute(mGetRequest).getEntity());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each request makes its own client, so its connections are closed here.
                mClient.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // null means the request failed, so the empty list bound in onCreateView stays on
            // screen.
            if (response != null) {
                try {
                    // A body that is not a JSON object throws here and leaves the list as it was.
                    // A JSON reply with no items key ends as an empty list.
                    JSONObject result = new JSONObject(response);
                    Log.e("response", result.toString());
                    // The field is replaced before initList, so it refers to the same list the new
                    // adapter holds.
                    mListData = parseVideoListFromResponse(result);
                    initList(mListData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
