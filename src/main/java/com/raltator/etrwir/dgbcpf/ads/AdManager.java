/*
 * Sets up AdMob banner and interstitial ads for an activity and holds the state that the callback
 * classes in this package read and write. initAds and initBannerOnly split a comma-separated
 * keyword string, add a banner AdView to the given container and load it, and initAds also
 * preloads an interstitial into interstitialAd. showInterstitial shows that preloaded ad or, when
 * none is ready, runs the caller's callback at once, while loadInterstitialAd loads and shows an
 * ad in one step. Load and full-screen callbacks set or clear interstitialAd, and showInterstitial
 * decides from its null check alone.
 */
package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.raltator.etrwir.dgbcpf.constants.Callback;
import com.raltator.etrwir.dgbcpf.constants.ServiceStrings;

public class AdManager implements ServiceStrings {

  private AdView adView;
  /**
   * Package-private so the load and full-screen callbacks can store a loaded ad here or set it
   * back to null; null means nothing is ready to show.
   */
  InterstitialAd interstitialAd;

  /**
   * Filled by splitting on commas; every keyword request reads indices 0 to 9, so at least ten
   * entries are needed or an ArrayIndexOutOfBoundsException is thrown, and entries after the tenth
   * are ignored. String.split drops trailing empty entries, so "a,b,,,,,,,,," yields only two.
   */
  private String[] keywords;

  /**
   * Converts the screen width from pixels to density-independent units for the anchored adaptive
   * banner; for example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
   */
  private AdSize computeAdaptiveSize(Activity context) {
    Display display = context.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    float density = outMetrics.density;
    int adWidthPixels = outMetrics.widthPixels;
    int adWidth = (int) (adWidthPixels / density);
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
  }

  private void loadBannerAd(Activity activity) {
    AdRequest adRequest =
        new AdRequest.Builder()
            .addKeyword(keywords[0])
            .addKeyword(keywords[1])
            .addKeyword(keywords[2])
            .addKeyword(keywords[3])
            .addKeyword(keywords[4])
            .addKeyword(keywords[5])
            .addKeyword(keywords[6])
            .addKeyword(keywords[7])
            .addKeyword(keywords[8])
            .addKeyword(keywords[9])
            .addNetworkExtrasBundle(AdMobAdapter.class, createNetworkExtras())
            .build();
    // The size is set before loadAd, as an AdView must have its size before it loads an ad; adView
    // must already exist, which initAds and initBannerOnly ensure.
    AdSize adSize = computeAdaptiveSize(activity);
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
  }

  /**
   * Called by InterstitialShowReloadCallback after a dismissal; it reads keywords, so initAds or
   * initBannerOnly must have run, and InterstitialReloadCallback stores the result or null.
   */
  final void reloadInterstitial(Activity activity) {
    AdRequest adRequest =
        new AdRequest.Builder()
            .addKeyword(keywords[0])
            .addKeyword(keywords[1])
            .addKeyword(keywords[2])
            .addKeyword(keywords[3])
            .addKeyword(keywords[4])
            .addKeyword(keywords[5])
            .addKeyword(keywords[6])
            .addKeyword(keywords[7])
            .addKeyword(keywords[8])
            .addKeyword(keywords[9])
            .addNetworkExtrasBundle(AdMobAdapter.class, createNetworkExtras())
            .build();
    InterstitialAd.load(
        activity,
        interstitialUnitId,
        adRequest,
        new InterstitialReloadCallback(this));
  }

  private Bundle createNetworkExtras() {
    Bundle extras = new Bundle();
    extras.putInt("rdp", 1);
    return extras;
  }

  /**
   * MobileAds.initialize is not awaited, since BannerInitListener ignores completion, so both
   * loads start right away; the interstitial loaded here is only stored by
   * InterstitialLoadCallback, not shown.
   */
  public void initAds(Activity activity, FrameLayout bannerViewContainer, String keywords) {
    MobileAds.initialize(activity, new BannerInitListener(this));
    this.keywords = keywords.split(",");
    adView = new AdView(activity);
    adView.setAdUnitId(bannerUnitId);
    bannerViewContainer.addView(adView);
    loadBannerAd(activity);

    AdRequest adRequest =
        new AdRequest.Builder()
            .addKeyword(this.keywords[0])
            .addKeyword(this.keywords[1])
            .addKeyword(this.keywords[2])
            .addKeyword(this.keywords[3])
            .addKeyword(this.keywords[4])
            .addKeyword(this.keywords[5])
            .addKeyword(this.keywords[6])
            .addKeyword(this.keywords[7])
            .addKeyword(this.keywords[8])
            .addKeyword(this.keywords[9])
            .addNetworkExtrasBundle(AdMobAdapter.class, createNetworkExtras())
            .build();
    InterstitialAd.load(
        activity,
        interstitialUnitId,
        adRequest,
        new InterstitialLoadCallback(this));
  }

  /**
   * The callback runs after the shown ad is dismissed or fails to show, through
   * InterstitialShowReloadCallback, or immediately when no ad is loaded.
   */
  public void showInterstitial(Activity activity, Callback callback) {
    if (interstitialAd != null) {
      interstitialAd.setFullScreenContentCallback(
          new InterstitialShowReloadCallback(this, callback, activity));
      interstitialAd.show(activity);
    } else {
      callback.execute();
      Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }
  }

  /**
   * Builds its request without keywords, so it does not need initAds to have run;
   * InterstitialLoader shows the ad as soon as it loads, or runs callback when loading fails.
   */
  public void loadInterstitialAd(Activity activity, Callback callback) {
    MobileAds.initialize(activity, new InterstitialInitListener(this));
    AdRequest adRequest =
        new AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter.class, createNetworkExtras())
            .build();
    InterstitialAd.load(
        activity,
        interstitialUnitId,
        adRequest,
        new InterstitialLoader(this, activity, callback));
  }

  /**
   * Same banner setup as initAds but with no interstitial preload, so showInterstitial runs its
   * callback straight away unless another load has filled interstitialAd.
   */
  public void initBannerOnly(Activity activity, FrameLayout bannerViewContainer, String keywords) {
    MobileAds.initialize(activity, new BannerInitFallbackListener(this));
    this.keywords = keywords.split(",");
    adView = new AdView(activity);
    adView.setAdUnitId(bannerUnitId);
    bannerViewContainer.addView(adView);
    loadBannerAd(activity);
  }
}
