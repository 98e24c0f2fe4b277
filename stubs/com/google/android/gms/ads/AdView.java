/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls, answering on the main thread after the call has returned. No ad network is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A plain grey View of its ad size that keeps its unit, its size and the request it last loaded.
 */
public final class AdView extends View {

    private String adUnitId;
    private AdSize adSize;
    private AdRequest loadedRequest;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? 0 : Math.round(adSize.getWidth() * density);
        int height = adSize == null ? 0 : Math.round(adSize.getHeight() * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Only stores the request: no ad is fetched and no listener is called, and unset ad size or
     * unit ID is not checked, where the real AdView throws.
     */
    public void loadAd(AdRequest adRequest) {
        loadedRequest = adRequest;
    }

    /**
     * Stand-in only: the request that loadAd was last given, or null.
     */
    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}
