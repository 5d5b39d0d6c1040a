// Stand-in for Google Mobile Ads' AdView, which no registry here serves: an empty view with no ad
// network behind it, so every load fails with ERROR_CODE_NO_FILL and the app's own banner stays.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // Fails at once inside loadAd, whereas the real AdView calls its listener later.
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
