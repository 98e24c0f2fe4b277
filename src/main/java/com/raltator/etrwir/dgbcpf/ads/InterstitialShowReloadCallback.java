/*
 * Full-screen listener attached by AdManager.showInterstitial. Once the ad appears, interstitialAd
 * is cleared so it is not shown twice; on dismissal the caller's callback runs and
 * reloadInterstitial requests a replacement. A failure to show runs the callback but requests no
 * new ad, so interstitialAd keeps that ad.
 */
package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.raltator.etrwir.dgbcpf.constants.Callback;

class InterstitialShowReloadCallback extends FullScreenContentCallback {

  final AdManager adManager;
  final Callback callback;
  final Activity activity;

  InterstitialShowReloadCallback(AdManager adManager, Callback callback, Activity activity) {
    this.adManager = adManager;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    callback.execute();
    adManager.reloadInterstitial(activity);
    Log.d("TAG", "The ad was dismissed.");
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    callback.execute();
    Log.d("TAG", "The ad failed to show.");
  }

  @Override
  public void onAdShowedFullScreenContent() {
    adManager.interstitialAd = null;
    Log.d("TAG", "The ad was shown.");
  }
}
