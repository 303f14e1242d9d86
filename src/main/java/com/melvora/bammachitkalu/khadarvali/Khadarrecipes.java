/*
 * Builds a screen of 21 remote images with a banner ad and a share button, all set up in
 * onCreateView, while onCreate only defers to the superclass. The steps run in a fixed order:
 * inflate the layout, initialise ads and load a banner, look up the image views, attach the share
 * action, then start one Glide load per image. Every lookup goes through the freshly inflated root
 * view, so that view has to exist before anything else is touched. The URL array position decides
 * placement: url[0] fills image01 and url[N] fills imageN for N from 1 to 20.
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
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melvora.bammachitkalu.R;

/**
 * Nearly all state lives in locals of onCreateView, so each new view is rebuilt from the layout
 * and the fixed URL list.
 */
public class Khadarrecipes extends Fragment {

    /**
     * Holds the banner view of the current layout; it is overwritten whenever onCreateView runs
     * again.
     */
    private AdView mAdView;
    /**
     * Floating share button, looked up anew each time the view is created.
     */
    FloatingActionButton fab;

    private LinearLayout profile1,profile2, profile3, profile4, profile5,
            profile6, profile7,profile8, profile9, profile10, profile11,
            profile12, profile13, profile14,profile15, profile16,profile17,
            profile18, profile19, profile20,profile21, profile22, profile23;


    /**
     * Fragments must keep a public no-argument constructor because the system instantiates them
     * reflectively when restoring them, so data cannot be passed in here.
     */
    public Khadarrecipes() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing is set up beyond the superclass; all view work is deferred to onCreateView.
        super.onCreate(savedInstanceState);

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is not attached to the container here, because the fragment manager attaches
        // whatever onCreateView returns; passing true would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_khadarrecipes,container,false);

        // The SDK is initialised with the app id string resource before any ad is requested, and
        // again on each view recreation.
        MobileAds.initialize(getActivity(), getString(R.string.ADMOB_APP_ID));

        mAdView=rootView.findViewById(R.id.adView);
        // The builder adds no targeting or extras, so a plain banner request is made.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background; a layout without an adView id would make the lookup
        // return null and this call throw.
        mAdView.loadAd(adRequest);


        // Twenty-one local references, one per image slot in the layout; none are needed after
        // their loads are started.
        ImageView image01, image1, image2, image3, image4,image5, image6, image7, image8, image9,
                image10, image11, image12, image13, image14,image15, image16, image17, image18, image19,
                image20;



        // Lookups are scoped to rootView, so the ids must belong to fragment_khadarrecipes; an id
        // missing from that layout yields null.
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




        // If the layout lacks a fab id, this is null and setting the listener on the next line
        // throws.
        fab = rootView.findViewById(R.id.fab);

        // The listener runs later on each tap, and startActivity there requires the fragment to
        // still be attached.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The shared text is a fixed message followed by a store link, sent as a
                // plain-text extra.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Bamma Chitkalu Telugu Health Tips  Videos App  "+
                        " https://play.google.com/store/apps/details?id=com.melvora.bammachitkalu");
                sendIntent.setType("text/plain");
                // createChooser makes the picker appear on every tap, titled with the given label,
                // instead of jumping to a remembered default app.
                startActivity(Intent.createChooser(sendIntent, "share via"));
            }
        });

        // Exactly 21 entries, one per image view; the index of each entry picks its target view,
        // so reordering entries rearranges the images on screen.
        String [] url ={
                "https://3.bp.blogspot.com/-Eb0FL7aqasA/XFHT1BSAlUI/AAAAAAAACwk/RLxkZAe8m0ATsqjVAcbixq7uoW_TTanugCLcBGAs/s1600/siridanyalu.jpg",
                "https://3.bp.blogspot.com/-BZApVQuOLF0/XFIOuJ3Bj3I/AAAAAAAACxI/sz5LrhTPE7ERbEcXzYyiz6Oa2b82sXAXQCLcBGAs/s1600/chitranam1.JPG",
                "https://2.bp.blogspot.com/-b_rWFq4vcD8/XFIOt2J5isI/AAAAAAAACxA/98SL68yO-S0IQRMXIiRKflULcUTdDYOogCLcBGAs/s1600/chitranam.JPG",
                "https://4.bp.blogspot.com/-bHgXv_h6vUI/XFIOu9kp64I/AAAAAAAACxM/FcUXVHZXSuwvZv5dT1x2OYLRjHAhoh8RQCLcBGAs/s1600/dosa1.JPG",
                "https://4.bp.blogspot.com/-_oiX4O7FBPg/XFIOty_6qtI/AAAAAAAACxE/fU3Z08l0YYcx0CA3kNNhWh8-ovemKZd1gCLcBGAs/s1600/dosa.JPG",
                "https://2.bp.blogspot.com/-nwRZYyU2_rY/XFIOvf-HQ6I/AAAAAAAACxQ/uqmQUfDEQ804Jado2zgYoB1nBrCiUFLxACLcBGAs/s1600/idli.JPG",
                "https://2.bp.blogspot.com/-Hbj8gQAKj14/XFIOvlgzuQI/AAAAAAAACxU/EXho-BmUC_If8zNU7o6j05CZ-Y3hq7nwgCLcBGAs/s1600/idli1.JPG",
                "https://3.bp.blogspot.com/-zeL1Mzm-jaM/XFIOv5PjK-I/AAAAAAAACxY/NG_ZQ5Cq77cVP0BfyjcajOxG7P97M5SjwCLcBGAs/s1600/kichidi.JPG",
                "https://4.bp.blogspot.com/-s7VpqYRFRks/XFIOwRmhJvI/AAAAAAAACxc/yOxlHcnJv9ccPckXgffC6PNWyx04sfwFQCLcBGAs/s1600/kichidi1.JPG",
                "https://2.bp.blogspot.com/-AlyL-6dUPLE/XFIOwqSb96I/AAAAAAAACxg/rYKr1W8roKEs7OFQN-GibehrY7hI8KEtwCLcBGAs/s1600/palakura.JPG",
                "https://2.bp.blogspot.com/-bbtblmROyPs/XFIOwwNLdUI/AAAAAAAACxk/Gspag0pZK10P6UogW3pKtdPYHAB28gBHwCLcBGAs/s1600/palakura1.JPG",
                "https://1.bp.blogspot.com/-GmJI3gU9lY8/XFIOxOosDII/AAAAAAAACxo/qbaCR_xyTZg3PkAHCNxAp4JPL_kYshmmwCLcBGAs/s1600/perguannam.JPG",
                "https://2.bp.blogspot.com/-A2Sc4iWg7hA/XFIOxrb9yUI/AAAAAAAACxs/08cwJeGKbHgv0JtOKxziaLr0p0qgoGxJgCLcBGAs/s1600/perguannam1.JPG",
                "https://2.bp.blogspot.com/-bxkYHCtfnVo/XFIOx4Bh_vI/AAAAAAAACxw/y451ryW2EEoNB3DmhPvKLz9y6yKgj48oQCLcBGAs/s1600/pesarttu.JPG",
                "https://1.bp.blogspot.com/-gur4REO0vpA/XFIOyGR3QtI/AAAAAAAACx0/Nx8yDOYu38MJ5J3TvKJm8tBwSVW1wIXXwCLcBGAs/s1600/pesarttu1.JPG",
                "https://1.bp.blogspot.com/-oQXG05HD7G4/XFIOy5TryLI/AAAAAAAACx4/5a5hkhZjJjwPBtgP0l7xqqaR5vdiVCnzACLcBGAs/s1600/pongali.JPG",

                "https://3.bp.blogspot.com/-YIMOQjI0BcE/XFIOy6ggveI/AAAAAAAACx8/kQNVAXRcmDgLJwLjhfpHmYZjTLYj_p26gCLcBGAs/s1600/pongali1.JPG",
                "https://1.bp.blogspot.com/-M1uD3Klov5M/XFIOzM5B_UI/AAAAAAAACyA/clydASRrAXgZgYnSNIg9tYJo0Mzq6j0jgCLcBGAs/s1600/pulihora.JPG",
                "https://3.bp.blogspot.com/-b8r3fx2mVZ0/XFIOzw_mXAI/AAAAAAAACyE/9xlJ43HdLg4gfzSlsFxBXxjSbazeWD5zgCLcBGAs/s1600/pulihora1.JPG",
                "https://3.bp.blogspot.com/-rEEVGrr6CAk/XFIO0alQ41I/AAAAAAAACyI/FSwlxSiiU0oXbNCHcnbO5EE-Pj29axtxgCLcBGAs/s1600/upma.JPG",
                "https://2.bp.blogspot.com/-p3py9PWsJG0/XFIO0pIesnI/AAAAAAAACyM/-EYN9B2_Bfo9bO-yclvpnM0pL9cLnI5lgCLcBGAs/s1600/upma1.JPG"


        };

        // Glide binds each load to this fragment's lifecycle, so pending requests stop when the
        // fragment is destroyed; index 0 pairs with image01 and later indices pair with the view
        // of the same number.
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
        // Index 20 is the last valid position in a 21-entry array; adding a view without a
        // matching URL would need a new entry first.
        Glide.with(this).load(url[20]).into(image20);

        // Handed back to the framework while the image and ad requests are still in flight.
        return rootView;
    }




}
