/*
 * Hosts a five-page ViewPager that is driven by both swipes and a bottom navigation bar. On each
 * page change it keeps four things in step with the page index: the checked nav item, the
 * action-bar title, the visibility of the hosted PagerHostFragment and currentTag. The options
 * menu opens the rate, share, privacy and disclaimer dialogs. Banner ads are set up in onCreate
 * only when App.adsEnabled() is true, using keywords from preferences. openSongsAfterAd shows an
 * interstitial first and then opens SongListActivity with the current tag.
 */
package com.raltator.etrwir.dgbcpf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltator.etrwir.dgbcpf.activities.SongListActivity;
import com.raltator.etrwir.dgbcpf.adapters.MainPagerAdapter;
import com.raltator.etrwir.dgbcpf.ads.AdManager;
import com.raltator.etrwir.dgbcpf.constants.AppStrings;
import com.raltator.etrwir.dgbcpf.constants.Callback;
import com.raltator.etrwir.dgbcpf.constants.LinkStrings;
import com.raltator.etrwir.dgbcpf.constants.MessageStrings;
import com.raltator.etrwir.dgbcpf.constants.PrefStrings;
import com.raltator.etrwir.dgbcpf.fragments.FavoriteFragment;
import com.raltator.etrwir.dgbcpf.fragments.LocalFragment;
import com.raltator.etrwir.dgbcpf.fragments.MoreFragment;
import com.raltator.etrwir.dgbcpf.fragments.PagerHostFragment;
import com.raltator.etrwir.dgbcpf.fragments.SongsFragment;
import com.raltator.etrwir.dgbcpf.fragments.VideoFragment;
import com.raltator.etrwir.dgbcpf.utils.AdController;
import com.raltator.etrwir.dgbcpf.utils.PreferenceStore;

import java.util.Objects;

public class Main extends AppCompatActivity implements AppStrings {

    /**
     * Created in onCreate; it is read there for the ad keywords passed to initAds.
     */
    public PreferenceStore prefs;

    public FrameLayout adContainer;
    /**
     * Assigned only in onCreate and only when App.adsEnabled() is true; otherwise it stays null.
     */
    public AdManager adBannerLoader;

    /**
     * Supplies the HTML body that showPrivacyDialog renders.
     */
    AdController aboutContent;

    BottomNavigationView bottomNav;
    /**
     * Index of the bottom-nav item that is currently checked. onPageSelected unchecks this index
     * before checking the new one, so it must always match the page shown. It starts at 0 to agree
     * with setCurrentItem(0) in onCreate.
     */
    int selectedPage = 0;
    ViewPager viewPager;
    PagerHostFragment pagerFragment;

    /**
     * Each Main instance starts at "home", in step with page 0. openSongsAfterAd sends it to
     * SongListActivity as the "TAG" extra.
     */
    private String currentTag = "home";

    /**
     * Maps each nav item id to a pager index from 0 to 4, in the same order that setupPager adds
     * fragments. It only moves the pager; the title, tag and checked state are then updated in
     * onPageSelected. An unknown id returns false, so that item is not shown as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_songs:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_local:
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_video:
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_favotite:
                    viewPager.setCurrentItem(3);
                    return true;
                case R.id.navigation_more:
                    viewPager.setCurrentItem(4);
                    return true;
            }
            return false;
        }
    };

    /**
     * The message is an HTML string rendered through Html.fromHtml. The OK listener is empty, so
     * pressing it only dismisses the dialog.
     */
    private void showDisclaimerDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(MessageStrings.disclaimerLabel);
        dialogBuilder.setMessage(Html.fromHtml(MessageStrings.disclaimerHtml));
        dialogBuilder.setNeutralButton(MessageStrings.okLabel, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {}
        });
        dialogBuilder.create().show();
    }

    /**
     * Same layout as the disclaimer dialog, but the HTML comes from aboutContent at the moment the
     * dialog is opened.
     */
    private void showPrivacyDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(MessageStrings.privacyPolicyLabel);
        dialogBuilder.setMessage(Html.fromHtml(aboutContent.getPrivacyPolicyHtml()));
        dialogBuilder.setNeutralButton(MessageStrings.okLabel, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {}
        });
        dialogBuilder.create().show();
    }

    /**
     * The add order fixes the page indexes: 0 Songs, 1 Local, 2 Video, 3 Favorite, 4 More. Both
     * navListener and the onPageSelected switch depend on this order.
     */
    private void setupPager(ViewPager viewPager) {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SongsFragment());
        adapter.addFragment(new LocalFragment());
        adapter.addFragment(new VideoFragment());
        adapter.addFragment(new FavoriteFragment());
        adapter.addFragment(new MoreFragment());
        viewPager.setAdapter(adapter);
    }

    /**
     * SongListActivity is started only from the callback handed to showInterstitial, so the launch
     * waits on AdManager. currentTag is read when that callback runs, not when this method is
     * called. For example, after swiping to page 2 the extra "TAG" is "video". SCR_QUERY is always
     * sent as an empty string.
     */
    public void openSongsAfterAd() {
        adBannerLoader.showInterstitial(Main.this, new Callback() {
            @Override
            public void execute() {
                Intent intent = new Intent(Main.this, SongListActivity.class);
                intent.putExtra("TAG", currentTag);
                intent.putExtra("SCR_QUERY", "");
                startActivity(intent);
            }
        });
    }

    /**
     * The positive button opens an ACTION_VIEW intent on LinkStrings.rateUrlPrefix with the app's
     * package name appended. The later button has an empty listener, so it only dismisses the
     * dialog.
     */
    public void showRateDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(MessageStrings.rateAppTitle);
        dialogBuilder.setMessage(MessageStrings.rateMessage);
        dialogBuilder.setPositiveButton(MessageStrings.rateLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(LinkStrings.rateUrlPrefix+getPackageName()));
                Main.this.startActivity(i);
            }
        });
        dialogBuilder.setNegativeButton(MessageStrings.laterLabel, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {}
        });
        dialogBuilder.create().show();
    }

    /**
     * Sends plain text made of shareTextPrefix and the package name. It goes through a chooser so
     * the user picks the target app.
     */
    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(MessageStrings.plainTextMimeType);
        String shareBody = LinkStrings.shareTextPrefix+getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, MessageStrings.shareAppTitle));
    }

    /**
     * With more than one fragment back-stack entry, back pops one entry. With zero or one entry it
     * shows a rating dialog instead. super.onBackPressed is never called, so back never finishes
     * this activity by itself.
     */
    @Override
    public void onBackPressed() {

        FragmentManager f = getSupportFragmentManager();
        if (f.getBackStackEntryCount() > 1) {
            f.popBackStack();
        } else {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Main.this);
            dialogBuilder.setTitle("Love this App?");
            dialogBuilder.setMessage("Rate us 5 - stars to help make this app even more awesome.\nThanks!");
            // A null listener means Cancel just closes the dialog.
            dialogBuilder.setNeutralButton("Cancel", null);
            dialogBuilder.setNegativeButton("Hide", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sends the whole task to the background without finishing Main, so returning
                    // to the app finds it as it was left.
                    Main.this.moveTaskToBack(true);
                }
            });
            dialogBuilder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Opens the same store link as showRateDialog.
                    i.setData(Uri.parse(LinkStrings.rateUrlPrefix+getPackageName()));
                    Main.this.startActivity(i);
                }
            });
            dialogBuilder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView at the layout step below, or
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = new PreferenceStore(this);
        aboutContent = new AdController(this);

        setContentView(R.layout.activity_main);
        // Installs the layout toolbar as the action bar, so the getSupportActionBar calls below
        // return it; requireNonNull fails fast if it does not.
        setSupportActionBar(findViewById(R.id.toolbar));

        // Runs after setContentView because the fragment is declared in activity_main. The cast
        // throws if that fragment is of another type.
        pagerFragment = (PagerHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        pagerFragment.containerView.setVisibility(View.VISIBLE);

        bottomNav = findViewById(R.id.nav_view);
        bottomNav.setOnNavigationItemSelectedListener(navListener);

        viewPager = findViewById(R.id.viewPager);
        setupPager(viewPager);
        // Page 0 is selected before the page-change listener is attached, so onPageSelected does
        // not run for it. That is why the title is set by hand just below.
        viewPager.setCurrentItem(0);
        ActionBar abar = getSupportActionBar();
        Objects.requireNonNull(abar).setTitle(getString(R.string.app_name));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Unchecks the old item and checks the new one by position, which assumes the menu
                // items are in the same order as the pager pages.
                bottomNav.getMenu().getItem(selectedPage).setChecked(false);
                bottomNav.getMenu().getItem(i).setChecked(true);
                selectedPage = i;

                // Each page sets its own title, hosted-fragment visibility and tag. For example,
                // swiping to page 3 gives the title "Favorite" and the tag "fave".
                switch (i) {
                    case 0:
                        ActionBar abar = getSupportActionBar();
                        Objects.requireNonNull(abar).setTitle(getString(R.string.app_name));
                        pagerFragment.getView().setVisibility(View.VISIBLE);
                        currentTag = "home";
                        break;
                    case 1:
                        abar = getSupportActionBar();
                        Objects.requireNonNull(abar).setTitle("Local");
                        pagerFragment.getView().setVisibility(View.VISIBLE);
                        currentTag = "local";
                        break;
                    case 2:
                        abar = getSupportActionBar();
                        Objects.requireNonNull(abar).setTitle("Video Music");
                        pagerFragment.getView().setVisibility(View.VISIBLE);
                        currentTag = "video";
                        break;
                    case 3:
                        abar = getSupportActionBar();
                        Objects.requireNonNull(abar).setTitle("Favorite");
                        pagerFragment.getView().setVisibility(View.VISIBLE);
                        currentTag = "fave";
                        break;
                    // More is the only page that sets GONE on pagerFragment.getView(); every other
                    // case restores VISIBLE.
                    case 4: //more
                        abar = getSupportActionBar();
                        Objects.requireNonNull(abar).setTitle("More");
                        pagerFragment.getView().setVisibility(View.GONE);
                        currentTag = "local";
                        break;
                    // Any other index falls back to the settings used for page 0.
                    default:
                        abar = getSupportActionBar();
                        Objects.requireNonNull(abar).setTitle(getString(R.string.app_name));
                        pagerFragment.getView().setVisibility(View.VISIBLE);
                        currentTag = "home";
                }
            }
        });

        // Falls back to an empty string when no keywords are stored.
        String keywords = prefs.getString(PrefStrings.keywordsKey, "");
        adContainer = findViewById(R.id.ad_view_container);

        // When ads are off, neither the banner nor adBannerLoader is created, and adContainer is
        // left untouched.
        if (App.adsEnabled()) {
            adBannerLoader = new AdManager();
            adBannerLoader.initAds(this, adContainer, keywords);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items do not return true here; for every item, including these four, the result
        // of super is returned.
        switch (item.getItemId()) {
            case R.id.rate:
                showRateDialog();
                break;

            case R.id.share:
                shareApp();
                break;

            case R.id.privacy:
                showPrivacyDialog();
                break;

            case R.id.disclamer:
                showDisclaimerDialog();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }
}
