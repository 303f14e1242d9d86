/*
 * Lists the videos of one fixed YouTube playlist under a header image, with a banner ad and a
 * share button. The view is first bound to the empty mListData. An AsyncTask then fetches the
 * playlist reply in the background. On the main thread it turns the reply into YoutubeDataModel
 * objects through parseVideoListFromResponse, stores them in mListData and rebinds the
 * RecyclerView. A row tap starts DetailsVideoYoutube carrying the tapped model as an extra.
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

public class KhadarInterviews extends Fragment {

    private static String GOOGLE_YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    private static String PLAYLIST_ID = "PLUKjbd44zJyIn3BwJ2vhvIGijmF5dWNHb";
    /**
     * The URL is built once, at class initialization, from the two fields above, which are already
     * set because static initializers run in text order. part=snippet supplies what the parser
     * reads. maxResults=50 limits the reply to 50 items, and only this one page is fetched.
     */
    private static String CHANNLE_GET_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId="+PLAYLIST_ID+"&maxResults=50&key="+GOOGLE_YOUTUBE_API_KEY;

    private RecyclerView mList_videos = null;
    private VideoPostAdapter adapter = null;
    private AdView mAdView;
    /**
     * Bound empty at first. After a successful reply it is replaced by the parsed list, not
     * appended to.
     */
    private ArrayList<YoutubeDataModel> mListData = new ArrayList<>();
    FloatingActionButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_khadar_interviews, container, false);

        // Has to be found before initList runs, since initList configures this view.
        mList_videos = rootView.findViewById(R.id.mList_videos);

        // initialize the recyclerview
        initList(mListData);

        // call the youtube api to fetch the data from playlist
        RequestYoutubeAPI requestYoutubeAPI = new RequestYoutubeAPI();
        // The reply reaches onPostExecute on the main thread only after this method has returned,
        // so the list stays empty until then. Each new view starts another request.
        requestYoutubeAPI.execute();
        // Sets up the ads SDK with the resource app ID ahead of loading the banner. This repeats
        // on every view creation.
        MobileAds.initialize(getActivity(),getString(R.string.ADMOB_APP_ID));
        mAdView = rootView.findViewById(R.id.adView);


        // A plain request with default settings.
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        fab = rootView.findViewById(R.id.fab);

        // Shares a plain-text message through a system chooser, so the target app is picked on
        // each tap.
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
        String[] imgurl1={"https://4.bp.blogspot.com/-bHG7iWsIo4c/XFHT04_-_FI/AAAAAAAACwg/aIMO36wmVfkjyVg31D7YFWet778Tc7QPgCLcBGAs/s1600/profile.jpg"};
        // The load follows this fragment's lifecycle; only the single array element is used.
        Glide.with(this).load(imgurl1[0]).into(image1);

        return rootView;
    }

    /**
     * Makes a fresh layout manager and adapter for whatever list it is given. It first runs with
     * the empty list and again with the parsed one. That second run replaces the adapter instead
     * of notifying it of new data. The parameter hides the field with the same name.
     */
    private void initList(ArrayList<YoutubeDataModel> mListData) {
        mList_videos.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoPostAdapter(getActivity(), mListData, new OnItemClickListener() {
            @Override
            public void onItemClick(YoutubeDataModel youtubeDataModel) {
                Intent i = new Intent(getActivity(), DetailsVideoYoutube.class);
                // The extra key is the class's toString(), for example "class
                // com.melvora.bammachitkalu.YoutubeDataModel". DetailsVideoYoutube has to read it
                // with that exact key.
                i.putExtra(YoutubeDataModel.class.toString(), youtubeDataModel);
                startActivity(i);
            }
        });
        mList_videos.setAdapter(adapter);
    }


    /**
     * Returns only entries whose kind is youtube#playlistItem, in the order received. No items key
     * gives an empty list. An entry that throws a JSONException is skipped, and the entries after
     * it are still read.
     */
    public ArrayList<YoutubeDataModel> parseVideoListFromResponse(JSONObject result){
        // Shadows the field, which this method never changes. The caller stores the result.
        ArrayList<YoutubeDataModel> mListData = new ArrayList<>();

        if(result.has("items")){
            try{
                // If items is not an array this throws, and the outer catch lets the empty list be
                // returned.
                JSONArray items_array = result.getJSONArray("items");

                // The loop body is the try, so one bad entry is skipped and the loop goes on.
                // Example: with four entries where only the third lacks a title, the first, second
                // and fourth are returned.
                for(int i=0;i<items_array.length();i++) try {
                    JSONObject item_object = items_array.getJSONObject(i);
                    // Entries without kind, or with a different kind, are passed over with no
                    // exception.
                    if(item_object.has("kind")) {
                        if (item_object.getString("kind").equals("youtube#playlistItem")) {

                            YoutubeDataModel youtubeDataModel = new YoutubeDataModel();

                            JSONObject snippet_object = item_object.getJSONObject("snippet");

                            // Left empty when resourceId is absent. A resourceId with no videoId
                            // throws and drops the entry.
                            String video_id = "";
                            if (snippet_object.has("resourceId")) {
                                JSONObject resourceId_object = snippet_object.getJSONObject("resourceId");
                                video_id = resourceId_object.getString("videoId");
                            }
                            // All three fields are required. A missing one throws before anything
                            // is added.
                            String title = snippet_object.getString("title");
                            String description = snippet_object.getString("description");
                            String publishedAt = snippet_object.getString("publishedAt");

                            JSONObject thumbnail_object = snippet_object.getJSONObject("thumbnails");
                            // Reads only the high thumbnail. A missing one throws, and the entry is
                            // skipped.
                            JSONObject thumb_high_object = thumbnail_object.getJSONObject("high");
                            String thumb_high_url = thumb_high_object.getString("url");

                            // Fields are set only once every read has succeeded, so no partly
                            // built model reaches the list.
                            youtubeDataModel.setTitle(title);
                            youtubeDataModel.setDescription(description);
                            youtubeDataModel.setPublishedAt(publishedAt);
                            youtubeDataModel.setThumbnail(thumb_high_url);
                            youtubeDataModel.setVideo_id(video_id);

                            mListData.add(youtubeDataModel);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        return mListData;
    }

    /**
     * Takes no input and hands the reply text from doInBackground to onPostExecute. The String
     * progress type is never published.
     */
    private class RequestYoutubeAPI extends AsyncTask<Void,String,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpClient mClient = new DefaultHttpClient();
            HttpGet mGetRequest = new HttpGet(CHANNLE_GET_URL);
            String response=null;

            try {
                // The body is read whatever the HTTP status. On IOException response stays null.
                response = EntityUtils.toString(mClient.execute(mGetRequest).getEntity());
            }catch (IOException e){
                e.printStackTrace();
            }finally {
                // Each request makes its own client, so its connections are closed here.
                mClient.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // A null response means the fetch failed, and the empty list from onCreateView
            // remains.
            if(response!=null){
                try {
                    // Text that is not a JSON object throws here and leaves the current list in
                    // place. A JSON reply lacking items gives an empty list.
                    JSONObject result = new JSONObject(response);
                    Log.e("response",result.toString());

                    // Assigned before initList so the field and the new adapter share the same
                    // list.
                    mListData = parseVideoListFromResponse(result);

                    initList(mListData);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
    }
}
