/*
 * Fragment that shows one YouTube playlist as a tappable video list, alongside a banner ad, a
 * share button and a header image. onCreateView attaches an empty adapter, then launches
 * RequestYoutubeAPI to download the playlist-items JSON in the background. When that finishes,
 * onPostExecute on the main thread parses the JSON with parseVideoListFromResponse and calls
 * initList again with the new models. A tapped row opens DetailsVideoYoutube carrying its model.
 * The mListData field links these steps and is replaced wholesale when the response is parsed.
 */
package com.melvora.bammachitkalu.doctorstv;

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

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorInterview2 extends Fragment {


    private static String GOOGLE_YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Used only by the static initialiser of CHANNLE_GET_URL below, which concatenates once at
     * class load; a later assignment here leaves the requested URL unchanged.
     */
    private static String PLAYLIST_ID = "PLtT_-xmgnLasSIGKrWEQfl_lTIAiJ2-qB";


    /**
     * Has to come after the key and playlist fields, since static fields initialise in text order
     * and an earlier position would put "null" into the URL twice. With maxResults=50 and a single
     * request, no more than the first 50 playlist items are shown.
     */
    private static String CHANNLE_GET_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet" +
            "&playlistId=" + PLAYLIST_ID + "&maxResults=50" +
            "&key=" + GOOGLE_YOUTUBE_API_KEY;


    private RecyclerView mList_videos = null;
    private VideoPostAdapter adapter = null;
    /**
     * Empty at first so the RecyclerView has data to bind before the request returns;
     * onPostExecute replaces it.
     */
    private ArrayList<YoutubeDataModel> mListData = new ArrayList<>();
    private AdView mAdView;
    FloatingActionButton fab;

    public DoctorInterview2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_doctor_interview2, container, false);

        this.mList_videos = view.findViewById(R.id.mList_videos);
        //initialize the list layout
        initList(mListData);
        //send the API request to get Video List
        RequestYoutubeAPI request = new RequestYoutubeAPI();
        // Asynchronous: the list is empty until onPostExecute, and remains empty if fetching or
        // parsing fails.
        request.execute();

        //ads
        MobileAds.initialize(getActivity(), getString(R.string
                .ADMOB_APP_ID));

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        fab = view.findViewById( R.id.fab );
        fab.setOnClickListener( new  View.OnClickListener(){
            @Override
            public  void onClick( View v ){
                // The text is sent through a chooser, so the user picks the target app on every
                // tap.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Bamma Chitkalu Telugu Health Tips  Videos App   https://play.google.com/store/apps/details?id=com.melvora.bammachitkalu");
                startActivity(Intent.createChooser(sharingIntent, "share via"));
            }
        });

        final ImageView img1 = view.findViewById( R.id.image1 );
        String url1 = "https://1.bp.blogspot.com/-ReKKuZFd1bU/XG4UhSwr_xI/AAAAAAAADKU/B1Cx-MjmJ7ICuidB_4VnhTe3O5rSZgM4gCLcBGAs/s1600/doctrinterv.jpg";
        Glide.with( this )
                .load( url1 )
                .into( img1 );
        return view;
    }

    /**
     * Each call makes a new layout manager and adapter over the list it is given. It runs first
     * with the empty list and then with the parsed list, so the adapter is never asked to track
     * changes. The parameter shadows the field of the same name.
     */
    private void initList(final ArrayList<YoutubeDataModel> mListData) {

        this.mList_videos.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new VideoPostAdapter(getActivity(), mListData, new OnItemClickListener() {
            @Override
            public void onItemClick(YoutubeDataModel item) {
                //open video details screen
                Intent intent = new Intent(getActivity(), DetailsVideoYoutube.class);
                // The key is the class's toString text, which DetailsVideoYoutube must use to read
                // the model back; this putExtra overload needs the model to be Parcelable or
                // Serializable.
                intent.putExtra(YoutubeDataModel.class.toString(), item);
                startActivity(intent);
            }
        });
        this.mList_videos.setAdapter(adapter);

    }


    /**
     * doInBackground does the network call off the main thread and yields the body text or null on
     * failure; onPostExecute then runs on the main thread, where the list can be updated.
     */
    private class RequestYoutubeAPI extends AsyncTask<Void, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(CHANNLE_GET_URL);
            // The key is masked only in the logged string; the request still carries it.
            Log.e("URL", CHANNLE_GET_URL.replace(GOOGLE_YOUTUBE_API_KEY, "<key>"));
            String response = null;
            try {
                // Error statuses are not thrown as exceptions, so an API error body is returned
                // like a success and later parses into an object without "items", giving an empty
                // list.
                HttpResponse httpResponse = httpClient.execute(httpGet);
                response = EntityUtils.toString(httpResponse.getEntity());
                return response;
            } catch (IOException e) {
                e.printStackTrace();
                // Still null, so onPostExecute receives null whenever the network call throws.
                return response;
            } finally {
                // Each request makes its own client, so its connections are closed here.
                httpClient.getConnectionManager().shutdown();
            }  //end of finally
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // A failed request keeps the list as it is.
            if (response == null) {
                return;
            } else {
                try {
                    // Throws if the body is not a JSON object, in which case the list is not
                    // touched.
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("response", jsonObject.toString());
                    // The shared field is replaced and the list rebound; an error body produces an
                    // empty list, which replaces anything bound before.
                    mListData = parseVideoListFromResponse(jsonObject);
                    initList(mListData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * Parse the Youtube response according to particular requirement
     * and return the list of video-list
     * */

    public ArrayList<YoutubeDataModel> parseVideoListFromResponse(JSONObject respponse) {
        // Returned as is, empty, when "items" is missing or is not an array, so callers never get
        // null.
        ArrayList<YoutubeDataModel> outputList = new ArrayList<>();

        if (respponse.has("items")) {
            try {
                JSONArray jsonArray = respponse.getJSONArray("items");
                // Each item has its own try, so one that lacks a field (a deleted or private video)
                // is skipped and the items after it are still read.
                for (int i = 0; i < jsonArray.length(); i++) try {
                    JSONObject jsonObject_box = jsonArray.getJSONObject(i);
                    // Any other kind is skipped silently, without an exception.
                    if (jsonObject_box.has("kind") && jsonObject_box.getString("kind").equals("youtube#playlistItem")) {
                        YoutubeDataModel model = new YoutubeDataModel();

                        JSONObject snippetObject = jsonObject_box.getJSONObject("snippet");
                        // Stays empty when resourceId is absent. A resourceId without videoId
                        // throws, and the item is skipped.
                        String video_id = "";
                        if(snippetObject.has("resourceId")){
                            JSONObject resouseIdOb = snippetObject.getJSONObject("resourceId");
                            video_id = resouseIdOb.getString("videoId");
                        }
                        // These getters throw when a key is missing, so each of these fields must
                        // be present for the item to be kept.
                        String title = snippetObject.getString("title");
                        String description = snippetObject.getString("description");
                        String publishAt = snippetObject.getString("publishedAt");
                        JSONObject thumbnailOb = snippetObject.getJSONObject("thumbnails");
                        JSONObject qaulity_ob = thumbnailOb.getJSONObject("high");
                        String thumbnailSrc = qaulity_ob.getString("url");
                        model.setTitle(title);
                        model.setDescription(description);
                        model.setPublishedAt(publishAt);
                        model.setThumbnail(thumbnailSrc);
                        model.setVideo_id(video_id);
                        // Only reached after every field was read, so no partly filled model is
                        // added. Example: if item two of three lacks thumbnails.high, the result
                        // holds items one and three.
                        outputList.add(model);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } //end of for loop

            } catch (JSONException e) {
                // "items" is not an array.
                e.printStackTrace();
            }


        }
        return outputList;
    }
}
