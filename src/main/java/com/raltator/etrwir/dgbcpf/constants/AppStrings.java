/*
 * Combines the message, link, preference and extra string constants into one interface, and adds
 * the app's name and description resources plus two link aliases.
 */
package com.raltator.etrwir.dgbcpf.constants;

import com.raltator.etrwir.dgbcpf.App;
import com.raltator.etrwir.dgbcpf.R;

public interface AppStrings extends MessageStrings, LinkStrings, PrefStrings, ExtraStrings {
    /**
     * Read from App's context while the interface initializes, so that context must already be
     * available on first access.
     */
    String appName = App.getContext().getString(R.string.app_name);
    String appDescription = App.getContext().getString(R.string.app_description);
    /**
     * Aliases for linkTextO and linkTextN, which LinkStrings decodes.
     */
    String linkPrimary = linkTextO;
    String linkSecondary = linkTextN;
}
