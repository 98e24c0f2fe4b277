/*
 * Receives completion of the MobileAds.initialize call in loadInterstitialAd and takes no action,
 * so the interstitial load does not wait for it.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class InterstitialInitListener implements OnInitializationCompleteListener {

  InterstitialInitListener(AdManager adManager) {}

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
