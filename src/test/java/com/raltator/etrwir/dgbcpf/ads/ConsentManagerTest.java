/*
 * Checks that ConsentManager runs its continuation exactly once in each case: consent first
 * gathered through the form, consent already obtained, or a failed info update. requestConsent
 * idles the main looper so the asynchronous update and form finish before assertions.
 */
package com.raltator.etrwir.dgbcpf.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.raltator.etrwir.dgbcpf.constants.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    private final int[] runs = new int[1];
    private final Callback counter = new Callback() {
        @Override
        public void execute() {
            runs[0]++;
        }
    };
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private int consentStatus() {
        return UserMessagingPlatform.getConsentInformation(activity).getConsentStatus();
    }

    private void requestConsent() {
        new ConsentManager().requestConsent(activity, counter);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFirstStartShowsTheFormThenGoesOn() {
        // A fresh run starts with consent required.
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consentStatus());

        requestConsent();
        // Only showing the form obtains consent.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentStatus());
        assertEquals(1, runs[0]);
    }

    @Test
    public void aLaterStartGoesOnWithoutTheForm() {
        requestConsent();
        // The counter is reset so that only the second request's run is counted.
        runs[0] = 0;

        requestConsent();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentStatus());
        // A single run shows that the already-obtained path continues once, without a second call.
        assertEquals(1, runs[0]);
    }

    @Test
    public void aFailedInfoUpdateStillGoesOn() {
        // A null error is passed, so the failure path must not read it.
        new ConsentFormFailureCallback(new ConsentManager(), counter).onConsentInfoUpdateFailure(null);
        assertEquals(1, runs[0]);
    }
}
