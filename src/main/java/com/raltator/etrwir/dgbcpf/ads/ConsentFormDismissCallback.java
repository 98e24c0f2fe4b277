package com.raltator.etrwir.dgbcpf.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * On dismissal the form is loaded again, so it repeats for as long as getConsentStatus() still
 * returns REQUIRED.
 */
class ConsentFormDismissCallback implements ConsentForm.OnConsentFormDismissedListener {

  final ConsentFormLoadCallback loadCallback;

  ConsentFormDismissCallback(ConsentFormLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public void onConsentFormDismissed(FormError formError) {
    loadCallback.consentManager.loadConsentForm(loadCallback.activity, loadCallback.callback);
  }
}
