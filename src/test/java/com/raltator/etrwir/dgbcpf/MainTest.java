/*
 * Checks Main's page navigation, menu dialogs and back handling under Robolectric. Each test first
 * stores the ad keywords preference and builds a fresh Main. It then drives menu clicks, pager
 * moves or back presses and inspects the dialogs and intents that result. latestDialog idles the
 * main looper before reading, so posted work has already run.
 */
package com.raltator.etrwir.dgbcpf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.raltator.etrwir.dgbcpf.constants.AppStrings;
import com.raltator.etrwir.dgbcpf.constants.LinkStrings;
import com.raltator.etrwir.dgbcpf.constants.MessageStrings;
import com.raltator.etrwir.dgbcpf.constants.PrefStrings;
import com.raltator.etrwir.dgbcpf.utils.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Main main;

    @Before
    public void startMain() {
        // Splash stores the keywords before it opens Main.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString(PrefStrings.keywordsKey,
                RuntimeEnvironment.getApplication().getString(R.string.ad_keywords));
        // setup runs create, start, resume and visible, so the pager, bottom bar and ad views
        // exist before any test reads them.
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    private CharSequence title() {
        return main.getSupportActionBar().getTitle();
    }

    private AlertDialog latestDialog() {
        // Pending main-thread work is drained first, so a dialog shown from a posted task is
        // already registered as the latest.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String messageOf(AlertDialog dialog) {
        // AlertDialog places its message in the platform TextView android.R.id.message, so HTML
        // content is compared as rendered text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void bottomBarAndPagesStayInStep() {
        Menu items = main.bottomNav.getMenu();
        // Before any navigation, the toolbar shows the app name.
        assertEquals(main.getString(R.string.app_name), title());

        // Selecting the third bottom item moves the pager to index 2, so the bar drives the pager.
        main.bottomNav.setSelectedItemId(R.id.navigation_video);
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("Video Music", title());

        // The reverse direction: moving the pager to index 4 checks the fifth item, unchecks the
        // earlier one and hides the host fragment's view.
        main.viewPager.setCurrentItem(4);
        assertTrue(items.getItem(4).isChecked());
        assertFalse(items.getItem(2).isChecked());
        assertEquals("More", title());
        assertEquals(View.GONE, main.pagerFragment.getView().getVisibility());

        // Going back to a content page shows the host view again and retitles the toolbar.
        main.viewPager.setCurrentItem(3);
        assertEquals("Favorite", title());
        assertEquals(View.VISIBLE, main.pagerFragment.getView().getVisibility());
    }

    @Test
    public void rateDialogViewsTheRateLink() {
        shadowOf(main).clickMenuItem(R.id.rate);
        AlertDialog dialog = latestDialog();
        assertEquals(MessageStrings.rateMessage, messageOf(dialog));

        // The positive button starts an ACTION_VIEW intent whose data is the rate prefix followed
        // by the package name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LinkStrings.rateUrlPrefix + main.getPackageName(), view.getDataString());
    }

    @Test
    public void shareOpensAChooserOverThePlainTextLink() {
        shadowOf(main).clickMenuItem(R.id.share);

        // Share opens a chooser straight away, with no dialog. The chooser wraps a plain-text
        // intent whose text is the share prefix plus the package name.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(MessageStrings.shareAppTitle, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MessageStrings.plainTextMimeType, send.getType());
        assertEquals(LinkStrings.shareTextPrefix + main.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyDialogShowsThePolicyWithTheAppName() {
        shadowOf(main).clickMenuItem(R.id.privacy);

        String message = messageOf(latestDialog());
        // The policy must contain the app name, keep no placeholder, and equal the controller's
        // HTML as Html.fromHtml renders it.
        assertTrue(message.contains(AppStrings.appName));
        assertFalse(message.contains("#app_name#"));
        assertEquals(Html.fromHtml(main.aboutContent.getPrivacyPolicyHtml()).toString(), message);
    }

    @Test
    public void disclaimerDialogShowsTheDisclaimer() {
        shadowOf(main).clickMenuItem(R.id.disclamer);

        assertEquals(Html.fromHtml(MessageStrings.disclaimerHtml).toString(), messageOf(latestDialog()));
    }

    @Test
    public void backPopsTheBackStackElseAsksForARating() {
        // Two back-stack entries are pushed so that the first back press has something to pop.
        for (int i = 0; i < 2; i++) {
            main.getSupportFragmentManager().beginTransaction().add(new Fragment(), "f" + i)
                    .addToBackStack(null).commit();
        }
        main.getSupportFragmentManager().executePendingTransactions();
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        // One press pops exactly one entry rather than leaving the screen.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // With a single entry left, the back press shows the rating dialog instead of popping.
        main.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LinkStrings.rateUrlPrefix + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
