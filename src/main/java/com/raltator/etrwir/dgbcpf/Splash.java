/*
 * Shows the launch screen, requests storage read permission where runtime permissions apply, then
 * runs consent (only when ads are on) before startNextScreen. With ads on, loading is a chain in
 * which each AdController step receives the next step as its callback: startLoading,
 * continueLoading, LoadAdCallback, finishLoading, ShowAdCallback, runWhenReady, and finally
 * AdManager.loadInterstitialAd with an OpenMainCallback. Main opens only at the end of that chain.
 * With ads off, Main opens directly and the splash finishes.
 */
package com.raltator.etrwir.dgbcpf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raltator.etrwir.dgbcpf.ads.AdManager;
import com.raltator.etrwir.dgbcpf.ads.ConsentManager;
import com.raltator.etrwir.dgbcpf.constants.AppStrings;
import com.raltator.etrwir.dgbcpf.constants.Callback;
import com.raltator.etrwir.dgbcpf.utils.AdController;
import com.raltator.etrwir.dgbcpf.utils.NoticeDisplay;

public class Splash extends AppCompatActivity implements AppStrings {

    /**
     * Created in onCreate. LoadAdCallback and ShowAdCallback reach it through this package-private
     * field, so it must be set before startNextScreen runs.
     */
    AdController adController;

    private void startNextScreen() {
        // prepare and initialize run on both branches, before any loading step.
        adController.prepare();
        adController.initialize();

        if (App.adsEnabled()) {

            loadInterstitialThen(new Callback() {
                @Override
                public void execute() {
                    // Main is opened only through OpenMainCallback, which is passed as this last
                    // callback.
                    new AdManager().loadInterstitialAd(Splash.this, new OpenMainCallback(Splash.this));
                }
            });

        } else {
            startActivity(new Intent(Splash.this, Main.class));
            // Finishing here keeps the splash out of the back stack.
            finish();
        }
    }

    // Runs the controller's loading steps one after another, then afterAd.
    private void loadInterstitialThen(final Callback afterAd) {
        adController.startLoading(new Callback() {
            @Override
            public void execute() {
                adController.continueLoading(new LoadAdCallback(Splash.this, afterAd));
            }
        });
    }

    private void checkConsentThenStart() {
        if (App.adsEnabled()) {
            // startNextScreen runs only from the consent callback, so nothing loads until
            // ConsentManager calls back.
            new ConsentManager().requestConsent(this, new Callback() {
                @Override
                public void execute() {
                    startNextScreen();
                }
            });
        } else {
            startNextScreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        adController = new AdController(this);

        findViewById(R.id.imageView2).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.app_title)).setText(AppStrings.appName);
        ((TextView)findViewById(R.id.app_description)).setText(AppStrings.appDescription);

        // Above LOLLIPOP_MR1 means API 23 and later, where storage access needs a runtime grant;
        // on older versions startup goes straight to consent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match case 1 in onRequestPermissionsResult. The return makes
                // startup wait for that result instead of continuing now.
                ActivityCompat.requestPermissions(Splash.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
                return;
            }

            if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                new NoticeDisplay(this).show("Please enable permission from " +
                        "Settings > Apps > "+getString(R.string.app_name)+" > Permissions.");
                return;
            }
        }

        checkConsentThenStart();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Results for any code other than 1 are ignored.
        switch (requestCode) {
            case 1:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    checkConsentThenStart();

                } else {

                    // Without the grant, the user gets a toast and the splash finishes, so Main is
                    // never opened.
                    Toast.makeText(Splash.this, "Application needs permission to run. " +
                            "Go to Settings > Apps > "+getString(R.string.app_name)+" to allow permission."
                            , Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }
}
