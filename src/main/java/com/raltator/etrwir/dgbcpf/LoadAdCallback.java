/*
 * Holds a Splash and a follow-up callback; when run, asks the splash's AdController to finish
 * loading and passes it a ShowAdCallback as the next step.
 */
package com.raltator.etrwir.dgbcpf;

import com.raltator.etrwir.dgbcpf.constants.Callback;

class LoadAdCallback implements Callback {
    final Splash splash;
    final Callback afterAd;
    LoadAdCallback(Splash splash, Callback callback) {
        this.splash = splash;
        afterAd = callback;
    }
    @Override
    public void execute() {
        splash.adController.finishLoading(new ShowAdCallback(this));
    }
}
