package com.raltator.etrwir.dgbcpf;

import com.raltator.etrwir.dgbcpf.constants.Callback;

/**
 * Second link: it carries the splash and final callback so finishLoading can continue into
 * ShowAdCallback.
 */
class LoadAdCallback implements Callback {
    final Splash loadAdTask;
    final Callback afterAd;
    LoadAdCallback(Splash splash, Callback callback) {
        loadAdTask = splash;
        afterAd = callback;
    }
    @Override
    public void execute() {
        loadAdTask.adController.finishLoading(new ShowAdCallback(this));
    }
}
