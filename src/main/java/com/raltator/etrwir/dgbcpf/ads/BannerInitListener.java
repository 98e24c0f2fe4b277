/*
 * Receives completion of the MobileAds.initialize call in initAds and takes no action, so the
 * banner and interstitial loads do not wait for it.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class BannerInitListener implements OnInitializationCompleteListener {

  BannerInitListener(AdManager adManager) {}

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
