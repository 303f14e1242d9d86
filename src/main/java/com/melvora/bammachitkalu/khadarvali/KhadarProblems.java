/*
 * Shows 21 remote images in one fragment screen, together with a banner ad and a share button. All
 * of the work happens in onCreateView; onCreate only hands off to the superclass. The layout is
 * inflated first because the ad view, the floating button and every image view are looked up
 * through that root view. Image URLs sit in a local array whose positions pair with the view ids:
 * url[0] goes to image01 and url[N] to imageN for N from 1 to 20. Glide fetches each image
 * asynchronously, so the method returns the view before any picture has arrived.
 */
package com.melvora.bammachitkalu.khadarvali;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melvora.bammachitkalu.R;

public class KhadarProblems extends Fragment {

    /**
     * Banner ad view from the inflated layout; it is reassigned on every view creation, so it
     * always refers to the latest layout.
     */
    private AdView mAdView;
    /**
     * Share button, reassigned with each new view just like the ad view.
     */
    FloatingActionButton fab;

    /**
     * The framework re-creates this fragment through the no-argument constructor, for example
     * after a configuration change, so any setup has to live in the lifecycle methods rather than
     * in constructor arguments.
     */
    public KhadarProblems() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the superclass setup runs here; no arguments are read and no saved state is
        // restored.
        super.onCreate(savedInstanceState);

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a second parent.
        View rootView = inflater.inflate(R.layout.fragment_khadar_problems,container,false);

        // Initialises the mobile ads SDK with the app id from string resources before the first ad
        // request; this runs again each time the view is recreated.
        MobileAds.initialize(getActivity(), getString(R.string.ADMOB_APP_ID));

        mAdView=rootView.findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd then fetches and shows the banner
        // asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        // If the layout had no adView id, the lookup above would return null and this call would
        // throw.
        mAdView.loadAd(adRequest);


        // Kept as locals rather than fields: once Glide has been handed each view, nothing else in
        // the fragment needs to reach them.
        ImageView image01, image1, image2, image3, image4,image5, image6, image7, image8, image9,
                image10, image11, image12, image13, image14,image15, image16, image17, image18, image19,
                image20;



        // Each id must exist in fragment_khadar_problems; a missing one leaves null here, and that
        // null would reach Glide's into call below.
        image01 = rootView.findViewById(R.id.image01);
        image1 = rootView.findViewById(R.id.image1);
        image2 = rootView.findViewById(R.id.image2);
        image3 = rootView.findViewById(R.id.image3);
        image4 = rootView.findViewById(R.id.image4);
        image5 = rootView.findViewById(R.id.image5);
        image6 = rootView.findViewById(R.id.image6);
        image7 = rootView.findViewById(R.id.image7);
        image8 = rootView.findViewById(R.id.image8);
        image9 = rootView.findViewById(R.id.image9);
        image10 = rootView.findViewById(R.id.image10);
        image11 = rootView.findViewById(R.id.image11);
        image12 = rootView.findViewById(R.id.image12);
        image13 = rootView.findViewById(R.id.image13);
        image14 = rootView.findViewById(R.id.image14);
        image15 = rootView.findViewById(R.id.image15);
        image16 = rootView.findViewById(R.id.image16);
        image17 = rootView.findViewById(R.id.image17);
        image18 = rootView.findViewById(R.id.image18);
        image19 = rootView.findViewById(R.id.image19);
        image20 = rootView.findViewById(R.id.image20);




        fab = rootView.findViewById(R.id.fab);

        // The anonymous listener calls the fragment's startActivity, which only works while the
        // fragment is attached to an activity.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with a plain-text extra lets any installed app that accepts shared
                // text receive the message and the store link.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Bamma Chitkalu Telugu Health Tips  Videos App  "+
                        " https://play.google.com/store/apps/details?id=com.melvora.bammachitkalu");
                sendIntent.setType("text/plain");
                // Wrapping the intent in a chooser shows the app picker on every tap, even if the
                // user once picked a default for sending text.
                startActivity(Intent.createChooser(sendIntent, "share via"));
            }
        });

        // Order matters: each entry's index decides which image view shows it. Inserting or
        // removing an entry shifts every image after it, and fewer than 21 entries makes the
        // indexing below throw ArrayIndexOutOfBoundsException.
        String [] url ={
                "https://3.bp.blogspot.com/-iiHlkXHTnn8/XFIPIfBVtfI/AAAAAAAACy0/3NFaLm9EsjUeX-BEBE68KNElFUp_JdUSwCLcBGAs/s1600/baner1.jpg",
                "https://2.bp.blogspot.com/--6ZupCDMCsU/XFG4dyr9BFI/AAAAAAAACuo/bhTK5tA_JCU7PeakCPWp8qPnpbjEbOeTACLcBGAs/s1600/aljaimer.jpg",
                "https://4.bp.blogspot.com/-BPefVk8ecBY/XFG4eYG6iuI/AAAAAAAACus/7-OisemJbXYy7KHWH1pXtW0Pldq9bry3wCLcBGAs/s1600/bp.jpg",
                "https://4.bp.blogspot.com/-dnNilBYZDR4/XFG4bbaYVfI/AAAAAAAACuY/dbsjuYpi6OwsxVGmMBvrx11nZhV7J8vEwCLcBGAs/s1600/C4%252Cc5%252Cl5.jpg",
                "https://2.bp.blogspot.com/-LrCIvV74anU/XFG4fo1HrEI/AAAAAAAACuw/qYnpzYZ7DAoZQYCoE8SkWU1oeD6NgzTqgCLcBGAs/s1600/esr.jpg",
                "https://1.bp.blogspot.com/-Mz-5JXERFfg/XFG4fr6jpcI/AAAAAAAACu4/tFOMqAGZQ9sDbVWDKjoAMUGEQ-tIcwbuQCLcBGAs/s1600/eye%2Bproblems.jpg",
                "https://1.bp.blogspot.com/-rfhIVFbiP3c/XFG4fgN2nGI/AAAAAAAACu0/vc-p5kNnYsckqA9PmIZMk44HeEX_RomnwCLcBGAs/s1600/fertility.jpg",
                "https://1.bp.blogspot.com/-njcNopaW-I0/XFG4hJ1HCmI/AAAAAAAACu8/ElIt-kIS9RgMecmX01Tbavi1WrlwFqk8gCLcBGAs/s1600/files.jpg",
                "https://4.bp.blogspot.com/-YFPulWpZ_0g/XFG4hncFNNI/AAAAAAAACvA/CUq_5ohK5mwazk1-8p57FLlNJmFA-maBACLcBGAs/s1600/fits.jpg",
                "https://2.bp.blogspot.com/-bZf1DnE7n0c/XFG4hzwfrVI/AAAAAAAACvE/JIR7XTIDXOcB3VPdAx6NWudvgMk59wF9wCLcBGAs/s1600/heartproblems.jpg",
                "https://1.bp.blogspot.com/-Mlh8g6wkbHw/XFG4bm-6LjI/AAAAAAAACuc/CwvJJVJ2UVIjlLHK5o9yrLn_p0dMjW9LwCLcBGAs/s1600/HIV.jpg",
                "https://1.bp.blogspot.com/-6dAWEkGy9wk/XFG4bsGci2I/AAAAAAAACug/wgzWrTI98KsVBowlItE-TgQwnpHrPEVjgCLcBGAs/s1600/IBS.jpg",

                "https://1.bp.blogspot.com/-cUax5vCjiWE/XFG4ig0opII/AAAAAAAACvI/IlKp6uh6MCkO8NalpXB0cDayI9l2yzCnQCLcBGAs/s1600/kidney%2Bproblems.jpg",
                "https://3.bp.blogspot.com/--L1h1QbhbH8/XFG4jPjkNZI/AAAAAAAACvM/u009MGRfiJMzDHi3RzNWRK9OTI4hIvWDgCLcBGAs/s1600/kolaitis.jpg",
                "https://2.bp.blogspot.com/-_j_UThbbxpA/XFG4jt7QkXI/AAAAAAAACvQ/4Bz0Ru65lbwWQJVVPGtt1iKVNtRfDhgkgCLcBGAs/s1600/pakchavatham.jpg",
                "https://4.bp.blogspot.com/-xqz5tgf3FRw/XFG4kAlIToI/AAAAAAAACvU/KuaBmV00uG4hdeXultuMoaxtGPEHaVNVgCLcBGAs/s1600/pletlets.jpg",
                "https://1.bp.blogspot.com/-9La_7dYLCrY/XFG4ltqkRLI/AAAAAAAACvY/y9UfRrXV-C4j5ouO-xQ5Kdeh0fDZ8JpDgCLcBGAs/s1600/skinproblems.jpg",
                "https://1.bp.blogspot.com/-ZRo2D67MGX8/XFG4dqo3IkI/AAAAAAAACuk/NThdFFRA9Cs0dpyc6DaArhSQcg1UBEQRgCLcBGAs/s1600/SLE.jpg",
                "https://4.bp.blogspot.com/-0Th385REAG8/XFG4mEKZkrI/AAAAAAAACvg/DENzgrvs3MM451LkIaAcnlhyndVrjUKSACLcBGAs/s1600/soriasis.jpg",
                "https://2.bp.blogspot.com/-ikNRK1YFkh8/XFG4mNzJVXI/AAAAAAAACvc/fQwHSY10CE8mtMPl0S_OaXrDz84PqnEngCLcBGAs/s1600/uri%2B%2Binfection.jpg",
                "https://4.bp.blogspot.com/-S7UvMsXPmUQ/XFG4mgo7l_I/AAAAAAAACvk/g64bVdXa62glmDetHF1BGZ-mVR3Gf-nVQCLcBGAs/s1600/verikose.jpg"

        };

        // Glide.with(this) ties the request to this fragment's lifecycle, so loads pause when the
        // fragment stops and are cleared when it is destroyed; url[0] lands in image01, and from
        // the next line on url[N] goes into imageN.
        Glide.with(this).load(url[0]).into(image01);
        Glide.with(this).load(url[1]).into(image1);
        Glide.with(this).load(url[2]).into(image2);
        Glide.with(this).load(url[3]).into(image3);
        Glide.with(this).load(url[4]).into(image4);
        Glide.with(this).load(url[5]).into(image5);
        Glide.with(this).load(url[6]).into(image6);
        Glide.with(this).load(url[7]).into(image7);
        Glide.with(this).load(url[8]).into(image8);
        Glide.with(this).load(url[9]).into(image9);
        Glide.with(this).load(url[10]).into(image10);
        Glide.with(this).load(url[11]).into(image11);
        Glide.with(this).load(url[12]).into(image12);
        Glide.with(this).load(url[13]).into(image13);
        Glide.with(this).load(url[14]).into(image14);
        Glide.with(this).load(url[15]).into(image15);
        Glide.with(this).load(url[16]).into(image16);
        Glide.with(this).load(url[17]).into(image17);
        Glide.with(this).load(url[18]).into(image18);
        Glide.with(this).load(url[19]).into(image19);
        Glide.with(this).load(url[20]).into(image20);

        // Returned to the framework to be attached to the container; the images and the ad fill in
        // later as their loads finish.
        return rootView;
    }



}
