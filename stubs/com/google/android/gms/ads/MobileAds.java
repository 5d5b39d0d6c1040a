// Stand-in for Google Mobile Ads' MobileAds, which no registry here serves: there is no ad SDK to
// initialize.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Ignores both arguments; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationId) {}
}
