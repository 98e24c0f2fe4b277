/*
 * Stores the interstitial requested by AdManager.reloadInterstitial after a dismissal, or sets
 * interstitialAd to null on failure, so the next showInterstitial either shows it or runs its
 * callback at once.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialReloadCallback extends InterstitialAdLoadCallback {

  final AdManager adManager;

  InterstitialReloadCallback(AdManager adManager) {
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
