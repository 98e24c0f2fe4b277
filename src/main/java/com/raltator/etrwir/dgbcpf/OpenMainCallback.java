/*
 * When run, starts Main from the given Splash and then finishes the splash, so pressing back in
 * Main does not return to it.
 */
package com.raltator.etrwir.dgbcpf;

import android.content.Intent;

import com.raltator.etrwir.dgbcpf.constants.Callback;

class OpenMainCallback implements Callback {
    final Splash splash;
    OpenMainCallback(Splash splash) {
        this.splash = splash;
    }
    @Override
    public void execute() {
        Intent intent = new Intent(splash, Main.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
