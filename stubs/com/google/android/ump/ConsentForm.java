/*
 * Stand-in for the User Messaging Platform, which no registry here serves: only the members that
 * the app calls, answering on the main thread after the call has returned. No server is reached.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * Showing the form stands for a user who consents at once: the status becomes OBTAINED and the
 * form is dismissed.
 */
public class ConsentForm {

    /**
     * Package-private, so only UserMessagingPlatform.loadConsentForm makes one, while the real
     * ConsentForm is an interface.
     */
    ConsentForm() {}

    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt(ConsentInformation.STATUS_KEY, ConsentInformation.ConsentStatus.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
