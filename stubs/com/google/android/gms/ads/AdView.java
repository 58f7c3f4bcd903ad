// Stand-in for Google Mobile Ads' AdView, which no registry here serves: an empty view that
// accepts a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is shown, so the view takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /**
     * Does nothing in this stub, unlike Google Mobile Ads, where loadAd requests an ad and shows
     * it in the view.
     */
    public void loadAd(AdRequest request) {
    }
}
