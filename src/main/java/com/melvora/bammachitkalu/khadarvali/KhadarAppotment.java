/*
 * Shows one header image, loaded by Glide from a fixed web address, in an otherwise static
 * fragment layout.
 */
package com.melvora.bammachitkalu.khadarvali;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvora.bammachitkalu.R;

public class KhadarAppotment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView =inflater.inflate(R.layout.fragment_khadar_appotment, container, false);
        ImageView  image1 = rootView.findViewById(R.id.image1) ;
        String[] imgurl1={"https://4.bp.blogspot.com/-CxZ4Gsko2XU/XFHTzSk1t6I/AAAAAAAACwU/Qt9-1EXIhM8xvzcnz7iXfO_z4K-JgseOgCLcBGAs/s1600/appotment.jpg"};
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is dropped
        // when the fragment stops. The one-element array is only ever read at index 0.
        Glide.with(this).load(imgurl1[0]).into(image1);


     return rootView;
    }

}
