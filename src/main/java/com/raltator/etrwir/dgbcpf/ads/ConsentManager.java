package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.raltator.etrwir.dgbcpf.constants.Callback;

public class ConsentManager {

  /**
   * Set by requestConsent and read by the consent callbacks, so requestConsent must run before
   * loadConsentForm.
   */
  d.b.a.b.g consentInformation;

  /**
   * Params come from a default-built h().
   */
  public void requestConsent(Activity activity, Callback callback) {
    MobileAds.initialize(activity, new ConsentInitListener(this));
    d.b.a.b.i params = new d.b.a.b.h().a();
    consentInformation = d.b.a.b.m.a(activity);
    consentInformation.b(
        activity,
        params,
        new ConsentRequestCallback(this, activity, callback),
        new ConsentFormFailureCallback(this, callback));
  }

  /**
   * Relies on consentInformation from an earlier requestConsent.
   */
  public void loadConsentForm(Activity activity, Callback callback) {
    d.b.a.b.m.b(
        activity,
        new ConsentFormLoadCallback(this, activity, callback),
        new ConsentInfoFailureCallback(this, callback));
  }
}
