// Stand-in for the ad service's banner view (stubs/: no ad service here). It reaches no
// network: loadAd shows a placeholder box of the banner's size naming the publisher id.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private final AdSize adSize;
    private final String publisherID;

    public AdView(Activity activity, AdSize adSize, String publisherID) {
        super(activity);
        this.adSize = adSize;
        this.publisherID = publisherID;
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setText((request.testing ? "Test ad: " : "Ad: ") + publisherID);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (adSize.widthDp * density), (int) (adSize.heightDp * density));
    }
}
