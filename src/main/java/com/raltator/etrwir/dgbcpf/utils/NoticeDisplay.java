/*
 * Shows a long-duration Toast through the activity it was built with. Toast creation needs a
 * Looper thread, normally the main thread.
 */
package com.raltator.etrwir.dgbcpf.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a message to the user as a Toast.
 */
public class NoticeDisplay {

    private final Activity activity;

    public NoticeDisplay(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
