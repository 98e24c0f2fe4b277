package com.raltator.etrwir.dgbcpf.ads;

import com.raltator.etrwir.dgbcpf.constants.Callback;

/**
 * Failure handler for the form load in loadConsentForm; a null callback is tolerated.
 */
class ConsentInfoFailureCallback implements d.b.a.b.k {

  final Callback callback;

  ConsentInfoFailureCallback(ConsentManager consentManager, Callback callback) {
    this.callback = callback;
  }

  @Override
  public void b(d.b.a.b.j formError) {
    if (callback != null) {
      callback.execute();
    }
  }
}
