/*
 * Runs the consent check that precedes ads: requestConsent initializes MobileAds, fetches the UMP
 * ConsentInformation and asks it to update. ConsentRequestCallback calls loadConsentForm when a
 * form is available, and ConsentFormLoadCallback shows the form while consent is REQUIRED. Both
 * failure listeners run the caller's callback. consentInformation is shared state read by those
 * callbacks.
 */
package com.raltator.etrwir.dgbcpf.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.raltator.etrwir.dgbcpf.constants.Callback;

public class ConsentManager {

  /**
   * Set by requestConsent; ConsentFormLoadCallback reads it, so loadConsentForm relies on
   * requestConsent having run first.
   */
  ConsentInformation consentInformation;

  /**
   * Params come from a default-built ConsentRequestParameters.Builder.
   */
  public void requestConsent(Activity activity, Callback callback) {
    MobileAds.initialize(activity, new ConsentInitListener(this));
    ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
    consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        new ConsentRequestCallback(this, activity, callback),
        new ConsentFormFailureCallback(this, callback));
  }

  /**
   * Also called from ConsentRequestCallback on a successful update and from
   * ConsentFormDismissCallback after each dismissal.
   */
  public void loadConsentForm(Activity activity, Callback callback) {
    UserMessagingPlatform.loadConsentForm(
        activity,
        new ConsentFormLoadCallback(this, activity, callback),
        new ConsentInfoFailureCallback(this, callback));
  }
}
