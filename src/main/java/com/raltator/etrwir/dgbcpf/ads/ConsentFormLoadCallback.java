package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.raltator.etrwir.dgbcpf.constants.Callback;

class ConsentFormLoadCallback implements d.b.a.b.l {

  final ConsentManager consentManager;
  final Activity activity;
  final Callback callback;

  ConsentFormLoadCallback(ConsentManager consentManager, Activity activity, Callback callback) {
    this.consentManager = consentManager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void a(d.b.a.b.d_2 consentForm) {
    // The form is shown only when c() returns 2; otherwise this callback does nothing further, and
    // the caller's callback is not run here.
    if (consentManager.consentInformation.c() == 2) {
      consentForm.a(activity, new ConsentFormDismissCallback(this));
    }
  }
}
