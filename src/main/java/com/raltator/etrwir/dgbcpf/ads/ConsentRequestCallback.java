package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.raltator.etrwir.dgbcpf.constants.Callback;

class ConsentRequestCallback implements d.b.a.b.f {

  final ConsentManager consentManager;
  final Activity activity;
  final Callback callback;

  ConsentRequestCallback(ConsentManager consentManager, Activity activity, Callback callback) {
    this.consentManager = consentManager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void a() {
    // The form is loaded only when a() returns true; otherwise the caller continues straight away.
    if (consentManager.consentInformation.a() == true) {
      consentManager.loadConsentForm(activity, callback);
    } else {
      callback.execute();
    }
  }
}
