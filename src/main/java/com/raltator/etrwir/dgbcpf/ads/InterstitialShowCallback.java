/*
 * Full-screen listener for an ad shown by InterstitialLoader, reaching the caller's callback and
 * the AdManager through that loader. Dismissal or a failure to show runs the callback, and once
 * the ad appears interstitialAd is cleared so showInterstitial cannot show it again.
 */
package com.raltator.etrwir.dgbcpf.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialShowCallback extends FullScreenContentCallback {

  final InterstitialLoader loader;

  InterstitialShowCallback(InterstitialLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    loader.callback.execute();
    Log.d("TAG", "The ad was dismissed.");
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    loader.callback.execute();
    Log.d("TAG", "The ad failed to show.");
  }

  @Override
  public void onAdShowedFullScreenContent() {
    loader.adManager.interstitialAd = null;
    Log.d("TAG", "The ad was shown.");
  }
}
