package com.raltator.etrwir.dgbcpf.ads;

import com.raltator.etrwir.dgbcpf.constants.Callback;

/**
 * Failure handler passed to consentInformation.b in requestConsent; a null callback is tolerated.
 */
class ConsentFormFailureCallback implements d.b.a.b.e {

  final Callback callback;

  ConsentFormFailureCallback(ConsentManager consentManager, Callback callback) {
    this.callback = callback;
  }

  @Override
  public void a(d.b.a.b.j formError) {
    if (callback != null) {
      callback.execute();
    }
  }
}
