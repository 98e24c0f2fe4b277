/*
 * Stores the interstitial preloaded by AdManager.initAds in the shared interstitialAd field, or
 * clears it on failure, so showInterstitial later finds either a ready ad or null.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

  final AdManager adManager;

  InterstitialLoadCallback(AdManager adManager) {
    this.adManager = adManager;
  }

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    adManager.interstitialAd = ad;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    adManager.interstitialAd = null;
  }
}
