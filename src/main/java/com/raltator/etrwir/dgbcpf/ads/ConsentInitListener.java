/*
 * Receives completion of the MobileAds.initialize call in requestConsent and takes no action, so
 * the consent update does not wait for it.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class ConsentInitListener implements OnInitializationCompleteListener {

  ConsentInitListener(ConsentManager consentManager) {}

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
