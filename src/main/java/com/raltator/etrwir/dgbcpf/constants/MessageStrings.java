/*
 * Defines user-facing labels, messages, format patterns and disclaimer HTML as constants, and
 * passes each one through a single shared TextDecoder when the interface initializes. Two static
 * helpers make several decode calls in sequence and supply one field value each. disclaimerHtml
 * reads AppStrings.appName, so initializing this interface also initializes AppStrings, which
 * calls App.getContext() at that point.
 */
package com.raltator.etrwir.dgbcpf.constants;

import com.raltator.etrwir.dgbcpf.util.TextDecoder;

public interface MessageStrings {
    /**
     * Shared by every field and both helpers, so it is declared before all of them.
     */
    TextDecoder decoder3 = new TextDecoder();

    String noLyricFound = decoder3.decode("No Lyric Found");
    String noLyricsMessage = decoder3.decode("-- No Lyrics Found --\nTry more apps from us...!");
    String plainTextMimeType = decoder3.decode("text/plain");
    String shareAppTitle = decoder3.decode("Share This App");
    String okLabel = decoder3.decode("Ok");
    String privacyPolicyLabel = decoder3.decode("Privacy Policy");
    String disclaimerLabel = decoder3.decode("Disclaimer");
    String rateAppTitle = decoder3.decode("Rate This App!");
    String laterLabel = decoder3.decode("Later");
    String rateLabel = decoder3.decode("Rate");
    String rateMessage = decoder3.decode("If you enjoy playing this app, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!");
    /**
     * Contains one %s slot, which a String.format call is meant to fill.
     */
    String publishedDateFormat = decoder3.decode("Published date : %s");
    /**
     * The replace runs on the raw text before decode is called, so every #app_name# occurrence
     * already holds the app name when decode receives the text.
     */
    String disclaimerHtml = decoder3.decode(("<html><b>#app_name#</b> is an unofficial music app free for Download.<br/><br/>" +
            "This apps and its content are not officially endorsed or produced by <b>#app_name#</b>," +
            " <b>#app_name#</b> not associated with or affiliated with the music artist(s)or any associated entities of the artist(s)," +
            " such as management or record label.<br/><br/>All trademarks and copyrights are property of their respective owners." +
            " #app_name# has ads that comply with Google Play Policy and Please support the artists and their companies.</html>")
            .replace("#app_name#", AppStrings.appName));
    String equalizerLabel = decoder3.decode("Equalizer");
    String bandLabel = decoder3.decode("Band");
    String profile1Label = decoder3.decode("Profile 1");
    String profile2Label = decoder3.decode("Profile 2");
    String profile3Label = decoder3.decode("Profile 3");
    String profile4Label = decoder3.decode("Profile 4");
    String profile5Label = decoder3.decode("Profile 5");
    /**
     * Field initializers run top to bottom, so the five decode calls in initTimeFormat run after
     * the call for profile5Label and before the one for tagLabel.
     */
    String timeFormat = initTimeFormat();

    // only the last decoded value is kept
    static String initTimeFormat() {
        decoder3.decode("raw_path");
        decoder3.decode("repeat");
        decoder3.decode("musicID");
        decoder3.decode("%s - %s");
        return decoder3.decode("mm:ss");
    }

    String tagLabel = decoder3.decode("TAG");
    String searchHint = decoder3.decode("Type to search music");
    String checkInternetMessage = decoder3.decode("Check Internet Connection");

    /**
     * Always true, because the helper returns a literal no matter what its decode calls produce.
     * Since the value comes from a method call, it is not a compile-time constant.
     */
    boolean sleepTimerEnabled = initSleepTimerEnabled();

    // the decoded values are discarded
    static boolean initSleepTimerEnabled() {
        decoder3.decode("Put Music Player on Automatic Sleep?");
        decoder3.decode("Current Sleep Timer");
        decoder3.decode("channel_music_playback");
        decoder3.decode("Media Playback");
        decoder3.decode("Media playback controls");
        return true;
    }
}
