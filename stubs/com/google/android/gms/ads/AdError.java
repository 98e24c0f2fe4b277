/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls, answering on the main thread after the call has returned. No ad network is reached.
 */
package com.google.android.gms.ads;

/**
 * Empty, unlike the real AdError, which carries a code, message and domain.
 */
public class AdError {
}
