/*
 * When the consent information update fails, the caller's callback runs so the flow waiting on the
 * consent check carries on without it.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.raltator.etrwir.dgbcpf.constants.Callback;

/**
 * Failure handler passed to consentInformation.requestConsentInfoUpdate in requestConsent; a null
 * callback is tolerated.
 */
class ConsentFormFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {

  final Callback callback;

  ConsentFormFailureCallback(ConsentManager consentManager, Callback callback) {
    this.callback = callback;
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    if (callback != null) {
      callback.execute();
    }
  }
}
