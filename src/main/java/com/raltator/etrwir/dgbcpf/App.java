/*
 * Keeps the application context in a static field set on creation, so static helpers can reach
 * resources without holding an activity.
 */
package com.raltator.etrwir.dgbcpf;

import android.app.Application;
import android.content.Context;

/**
 * The Application named in the manifest. It holds the application context, which AppStrings
 * reads at interface initialization, so it is set in onCreate before any activity starts.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The app's own setting, R.bool.ads_enabled.
     */
    public static boolean adsEnabled() {
        // Reads through the stored context, so calling it before onCreate has run throws a
        // NullPointerException.
        return context.getResources().getBoolean(R.bool.ads_enabled);
    }
}
