/*
 * Tests ToastAdListener on its own, with an AdView and a bare View as the banner it toggles. A
 * loaded ad must hide the banner and show the ad. Each failure code must map to a readable reason.
 */
package com.si.litio.weldingshades;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {

    private final AdView adView = new AdView(RuntimeEnvironment.getApplication(), null);
    private final View banner = new View(RuntimeEnvironment.getApplication());
    private final ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication(), adView, banner);

    @Test
    public void loadedAdReplacesTheBanner() {
        // The ad view starts invisible, as it does on the main screen, so the VISIBLE check shows
        // that onAdLoaded changed it.
        adView.setVisibility(View.INVISIBLE);
        listener.onAdLoaded();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void failureGivesTheReasonOfItsCode() {
        // The reason is empty before any failure. An unknown code such as 99 sets it back to empty
        // rather than keeping the last reason.
        assertEquals("", listener.getErrorReason());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        assertEquals("Internal error", listener.getErrorReason());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        assertEquals("Invalid request", listener.getErrorReason());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        assertEquals("Network error", listener.getErrorReason());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals("No fill", listener.getErrorReason());
        listener.onAdFailedToLoad(99);
        assertEquals("", listener.getErrorReason());
    }
}
