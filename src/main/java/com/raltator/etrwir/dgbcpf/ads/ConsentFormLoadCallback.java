package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.raltator.etrwir.dgbcpf.constants.Callback;

class ConsentFormLoadCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

  final ConsentManager consentManager;
  final Activity activity;
  final Callback callback;

  ConsentFormLoadCallback(ConsentManager consentManager, Activity activity, Callback callback) {
    this.consentManager = consentManager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onConsentFormLoadSuccess(ConsentForm consentForm) {
    // The form is shown only when the consent status is REQUIRED; otherwise no form is due, and
    // the caller's callback runs here. A null callback is tolerated.
    if (consentManager.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
      consentForm.show(activity, new ConsentFormDismissCallback(this));
    } else if (callback != null) {
      callback.execute();
    }
  }
}
