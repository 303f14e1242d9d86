// Stand-in for Google's ad SDK (com.google.android.gms.ads), which this project cannot use here:
// there is no ad service to set up, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
