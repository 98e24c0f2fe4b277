/*
 * Stand-in for the User Messaging Platform, which no registry here serves: only the members that
 * the app calls, answering on the main thread after the call has returned. No server is reached.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * The consent status lives in the app's SharedPreferences: REQUIRED until a form has been shown,
 * OBTAINED after it. A form is always available.
 */
public class ConsentInformation {

    static final String STATUS_KEY = "ump_consent_status";

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         final OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Ignores params and never calls onFailure, unlike the real update, which asks a server
        // and can fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    public int getConsentStatus() {
        // Defaults to REQUIRED, where the real SDK reports UNKNOWN before any update.
        return preferences.getInt(STATUS_KEY, ConsentStatus.REQUIRED);
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    /**
     * Lacks the real UNKNOWN and NOT_REQUIRED values.
     */
    public @interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
