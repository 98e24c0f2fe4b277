package com.raltator.etrwir.dgbcpf.ads;

/**
 * On dismissal the form is loaded again, so it repeats for as long as c() still returns 2.
 */
class ConsentFormDismissCallback implements d.b.a.b.c_2 {

  final ConsentFormLoadCallback loadCallback;

  ConsentFormDismissCallback(ConsentFormLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public void a(d.b.a.b.j formError) {
    loadCallback.consentManager.loadConsentForm(loadCallback.activity, loadCallback.callback);
  }
}
