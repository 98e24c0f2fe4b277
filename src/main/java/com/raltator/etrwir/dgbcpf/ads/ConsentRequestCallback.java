/*
 * Handles a successful consent information update by either loading the consent form or running
 * the caller's callback directly. It reads the consentInformation that
 * ConsentManager.requestConsent set before issuing the request.
 */
package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.raltator.etrwir.dgbcpf.constants.Callback;

class ConsentRequestCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

  final ConsentManager consentManager;
  final Activity activity;
  final Callback callback;

  ConsentRequestCallback(ConsentManager consentManager, Activity activity, Callback callback) {
    this.consentManager = consentManager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    // The form is loaded only when isConsentFormAvailable() returns true; otherwise the caller
    // continues straight away.
    if (consentManager.consentInformation.isConsentFormAvailable()) {
      consentManager.loadConsentForm(activity, callback);
    } else {
      // This path calls callback with no null check, so requestConsent needs a non-null callback
      // when no form is available.
      callback.execute();
    }
  }
}
