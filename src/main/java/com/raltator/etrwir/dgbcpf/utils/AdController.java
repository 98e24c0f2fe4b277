/*
 * Wraps the splash screen's ad steps around one activity. prepare must run before initialize,
 * because initialize writes whatever prepare read; calling initialize first stores null. The four
 * loading steps each run their callback at once and on the caller's thread, so chaining them adds
 * no delay.
 */
package com.raltator.etrwir.dgbcpf.utils;

import android.app.Activity;

import com.raltator.etrwir.dgbcpf.R;
import com.raltator.etrwir.dgbcpf.constants.AppStrings;
import com.raltator.etrwir.dgbcpf.constants.Callback;
import com.raltator.etrwir.dgbcpf.constants.PrefStrings;

/**
 * Splash's ad steps and the app's privacy policy. prepare and initialize run on every start and
 * store the ad keywords that Main hands to AdManager.
 */
public class AdController {

    private final Activity activity;
    private String keywords;

    public AdController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the app's ad keywords setting.
     */
    public void prepare() {
        keywords = activity.getString(R.string.ad_keywords);
    }

    /**
     * Stores the keywords read by prepare under PrefStrings.keywordsKey.
     */
    public void initialize() {
        new PreferenceStore(activity).putString(PrefStrings.keywordsKey, keywords);
    }

    public void startLoading(Callback callback) {
        // The callback finishes before this method returns.
        callback.execute();
    }

    public void continueLoading(Callback callback) {
        callback.execute();
    }

    public void finishLoading(Callback callback) {
        callback.execute();
    }

    public void runWhenReady(Callback callback) {
        callback.execute();
    }

    /**
     * Every #app_name# placeholder is replaced with AppStrings.appName.
     */
    public String getPrivacyPolicyHtml() {
        // Every occurrence of the placeholder is replaced literally, and the name is not
        // HTML-escaped.
        return activity.getString(R.string.privacy_policy).replace("#app_name#", AppStrings.appName);
    }
}
