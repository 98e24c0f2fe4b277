/*
 * Completes AdManager.loadInterstitialAd: a loaded ad is stored in interstitialAd and shown
 * immediately, and InterstitialShowCallback is then attached to run the caller's callback when the
 * ad closes or fails to show. On a load failure the callback runs at once and the field is
 * cleared.
 */
package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.raltator.etrwir.dgbcpf.constants.Callback;

class InterstitialLoader extends InterstitialAdLoadCallback {

  final AdManager adManager;
  final Activity activity;
  final Callback callback;

  InterstitialLoader(AdManager adManager, Activity activity, Callback callback) {
    this.adManager = adManager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    adManager.interstitialAd = ad;
    adManager.interstitialAd.show(activity);
    // The loader itself is passed because InterstitialShowCallback reaches the callback and
    // AdManager through it.
    adManager.interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    callback.execute();
    adManager.interstitialAd = null;
  }
}
