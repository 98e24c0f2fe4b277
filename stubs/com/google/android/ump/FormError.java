/*
 * Stand-in for the User Messaging Platform, which no registry here serves: only the members that
 * the app calls, answering on the main thread after the call has returned. No server is reached.
 */
package com.google.android.ump;

/**
 * Empty, unlike the real one with an error code and message.
 */
public class FormError {
}
