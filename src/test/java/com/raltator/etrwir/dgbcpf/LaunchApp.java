/*
 * Drives the app from its launcher entry point through each screen it opens, under Robolectric.
 * launch resolves the launch intent, builds that activity, and grants the storage permission if
 * one was requested. It then follows each newly started activity until Main is reached. start
 * builds one activity fully and prints its class name and title.
 */
package com.raltator.etrwir.dgbcpf;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the launcher's part under Robolectric. It starts the activity that the
 * manifest's MAIN/LAUNCHER intent names, allows the storage permission when asked, and prints
 * each screen it reaches until Main shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(intent);
        // Only the first screen is checked for a permission request, and request code 1 is passed
        // to its result handler.
        if (shadowOf(screen).getLastRequestedPermission() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        while (!(screen instanceof Main)) {
            // Idling the main looper runs any posted work, so an activity started later is
            // recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                // A screen that starts nothing ends the run with its class name, instead of
                // looping forever.
                throw new IllegalStateException("Stopped at " + screen.getClass().getSimpleName());
            }
            screen = start(next);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // The action bar's title is preferred when there is one, since it can differ from the
        // window title.
        CharSequence title = screen instanceof AppCompatActivity
                && ((AppCompatActivity) screen).getSupportActionBar() != null
                ? ((AppCompatActivity) screen).getSupportActionBar().getTitle() : screen.getTitle();
        System.out.println(type.getSimpleName() + ": " + title);
        return screen;
    }
}
