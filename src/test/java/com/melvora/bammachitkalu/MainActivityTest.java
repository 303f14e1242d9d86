package com.melvora.bammachitkalu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.melvora.bammachitkalu.doctorstv.DoctorInterview1;
import com.melvora.bammachitkalu.doctorstv.DoctorInterview2;
import com.melvora.bammachitkalu.doctorstv.DoctorOrtho;
import com.melvora.bammachitkalu.khadarvali.KhadarAppotment;
import com.melvora.bammachitkalu.khadarvali.KhadarDietplan;
import com.melvora.bammachitkalu.khadarvali.KhadarInterviews;
import com.melvora.bammachitkalu.khadarvali.KhadarProblems;
import com.melvora.bammachitkalu.khadarvali.Khadarrecipes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The menu's entries that show a banner ad and a share button: all but the appointment page. */
    private static final int WITH_AD_AND_SHARE = 7;

    @Test
    public void startShowsTheFirstScreenAndTheMenuReachesEachScreen() throws Exception {
        App app = new App();
        assertEquals(DoctorInterview1.class, app.screen().getClass());
        Class<?>[] screens = {DoctorInterview1.class, DoctorInterview2.class, DoctorOrtho.class,
                KhadarInterviews.class, KhadarDietplan.class, KhadarProblems.class, Khadarrecipes.class,
                KhadarAppotment.class};
        assertEquals(screens.length, app.menu().size());
        for (int entry = 0; entry < screens.length; entry++) {
            assertEquals(screens[entry], app.open(entry).getClass());
        }
    }

    @Test
    public void shareButtonOffersTheAppsTextToAnyTextApp() throws Exception {
        App app = new App();
        for (int entry = 0; entry < WITH_AD_AND_SHARE; entry++) {
            app.open(entry).getView().findViewById(R.id.fab).performClick();
            Intent chooser = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("Bamma Chitkalu Telugu Health Tips  Videos App   "
                            + "https://play.google.com/store/apps/details?id=com.melvora.bammachitkalu",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void eachScreenWithAnAdShowsTheLoadedBanner() throws Exception {
        App app = new App();
        for (int entry = 0; entry < WITH_AD_AND_SHARE; entry++) {
            AdView ad = app.open(entry).getView().findViewById(R.id.adView);
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertEquals("Ad", ad.getText().toString());
            assertTrue(ad.getBackground() instanceof ColorDrawable);
        }
    }
}
