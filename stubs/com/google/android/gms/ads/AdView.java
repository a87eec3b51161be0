/*
 * Stand-in for the ads SDK's banner view (not served on the registries here). There is no ad
 * server, so no ad ever loads and the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; the SDK's AdView requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
