/*
 * Handles a failed consent form load from ConsentManager.loadConsentForm by running the caller's
 * callback, if one was given, so the flow continues with no form shown.
 */
package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.raltator.etrwir.dgbcpf.constants.Callback;

class ConsentInfoFailureCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

  final Callback callback;

  ConsentInfoFailureCallback(ConsentManager consentManager, Callback callback) {
    this.callback = callback;
  }

  @Override
  public void onConsentFormLoadFailure(FormError formError) {
    if (callback != null) {
      callback.execute();
    }
  }
}
