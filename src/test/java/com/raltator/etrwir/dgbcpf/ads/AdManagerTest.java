/*
 * Checks AdManager's banner and interstitial handling under Robolectric. The keywords preference
 * is stored before each test, as Splash would store it. Tests drive either Main or a bare
 * activity, then idle the main looper to let ad loads and dismissals complete.
 */
package com.raltator.etrwir.dgbcpf.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raltator.etrwir.dgbcpf.Main;
import com.raltator.etrwir.dgbcpf.R;
import com.raltator.etrwir.dgbcpf.constants.Callback;
import com.raltator.etrwir.dgbcpf.constants.PrefStrings;
import com.raltator.etrwir.dgbcpf.constants.ServiceStrings;
import com.raltator.etrwir.dgbcpf.utils.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * A one-element array lets the anonymous Callback change a count that the test can read, since
     * captured locals must stay effectively final.
     */
    private final int[] runs = new int[1];
    private final Callback counter = new Callback() {
        @Override
        public void execute() {
            runs[0]++;
        }
    };
    private String keywords;

    @Before
    public void storeKeywords() {
        keywords = RuntimeEnvironment.getApplication().getString(R.string.ad_keywords);
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString(PrefStrings.keywordsKey, keywords);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdView bannerIn(FrameLayout container) {
        // Exactly one child is expected, so a second banner added to the same container fails the
        // test.
        assertEquals(1, container.getChildCount());
        return (AdView) container.getChildAt(0);
    }

    @Test
    public void mainLoadsAnAdaptiveBannerWithTheStoredKeywordsAndPreloadsAnInterstitial() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        AdView banner = bannerIn(main.adContainer);

        assertEquals(ServiceStrings.bannerUnitId, banner.getAdUnitId());
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // The adaptive width is the screen width in density-independent pixels: 1080 px at density
        // 2.625 gives 411.43, cast down to 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
        AdRequest request = banner.getLoadedRequest();
        // Only the first ten comma-separated keywords reach the request, in order; a list of 15
        // keywords yields items 0 through 9.
        assertEquals(Arrays.asList(keywords.split(",")).subList(0, 10), new ArrayList<>(request.getKeywords()));
        // An rdp value of 1 in the AdMob network extras asks for restricted data processing on
        // this request.
        assertEquals(1, request.getNetworkExtrasBundle(AdMobAdapter.class).getInt("rdp"));

        idle();
        // The interstitial is present only after posted work has run, not straight after setup.
        assertNotNull(main.adBannerLoader.interstitialAd);
    }

    @Test
    public void showInterstitialRunsTheCallbackOnDismissalAndLoadsTheNext() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();

        main.adBannerLoader.showInterstitial(main, counter);
        // The callback waits for the ad to close, which happens only once the looper idles; by
        // then the next interstitial is already loaded.
        assertEquals(0, runs[0]);
        idle();
        assertEquals(1, runs[0]);
        assertNotNull(main.adBannerLoader.interstitialAd);
    }

    @Test
    public void showInterstitialWithNoAdLoadedRunsTheCallbackAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new AdManager().showInterstitial(activity, counter);
        // With no ad loaded, the callback runs synchronously inside the call.
        assertEquals(1, runs[0]);
    }

    @Test
    public void loadInterstitialAdShowsTheAdAndRunsTheCallbackWhenItCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager adManager = new AdManager();

        adManager.loadInterstitialAd(activity, counter);
        assertEquals(0, runs[0]);
        idle();
        assertEquals(1, runs[0]);
        // Unlike showInterstitial on Main's manager, loading and showing this way leaves no ad
        // stored once it closes.
        assertNull(adManager.interstitialAd);
    }

    @Test
    public void aFailedInterstitialLoadStillRunsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager adManager = new AdManager();

        // The failure path is called directly with a null error, so running the callback must not
        // depend on the error's details.
        new InterstitialLoader(adManager, activity, counter).onAdFailedToLoad(null);
        assertEquals(1, runs[0]);
        assertNull(adManager.interstitialAd);
    }

    @Test
    public void initBannerOnlyLoadsTheBannerAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        AdManager adManager = new AdManager();

        adManager.initBannerOnly(activity, container, keywords);
        idle();
        assertEquals(ServiceStrings.bannerUnitId, bannerIn(container).getAdUnitId());
        assertNotNull(bannerIn(container).getLoadedRequest());
        // initBannerOnly adds one banner with a loaded request and never loads an interstitial.
        assertNull(adManager.interstitialAd);
    }
}
