/*
 * Receives completion of the MobileAds.initialize call in initBannerOnly and takes no action, so
 * banner loading does not wait for it.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class BannerInitFallbackListener implements OnInitializationCompleteListener {

  BannerInitFallbackListener(AdManager adManager) {}

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
