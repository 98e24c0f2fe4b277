/*
 * Checks the two outcomes of Splash's storage permission request. On a grant, the consent and ad
 * steps run through to Main, Splash finishes, and the ad keywords are stored. On a denial, a toast
 * naming the app appears and Splash finishes without opening Main.
 */
package com.raltator.etrwir.dgbcpf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.raltator.etrwir.dgbcpf.constants.PrefStrings;
import com.raltator.etrwir.dgbcpf.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void grantedPermissionRunsConsentAndAdsThenOpensMainWithKeywordsStored() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash asks for the storage permission as soon as it is set up.
        assertEquals(STORAGE[0], shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        // Granting on the shadow application as well keeps any later permission check consistent
        // with the reported result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling runs any posted work, so the chain can reach the start of Main before the check.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(splash.getString(R.string.ad_keywords),
                new PreferenceStore(splash).getString(PrefStrings.keywordsKey, null));
    }

    @Test
    public void deniedPermissionShowsToastAndFinishes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast().contains(splash.getString(R.string.app_name)));
        assertTrue(splash.isFinishing());
        // Only the permission request was started, not Main.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(splash).getNextStartedActivity().getAction());
        // The request intent is the only one recorded, so a second read finds nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
