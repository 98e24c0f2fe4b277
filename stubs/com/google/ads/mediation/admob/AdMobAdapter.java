/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls, answering on the main thread after the call has returned. No ad network is reached.
 */
package com.google.ads.mediation.admob;

/**
 * Names the AdMob network in AdRequest.Builder.addNetworkExtrasBundle.
 */
public final class AdMobAdapter {
}
