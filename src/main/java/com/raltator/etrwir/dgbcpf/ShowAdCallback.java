/*
 * When run, hands the afterAd callback kept by its LoadAdCallback to the splash's
 * AdController.runWhenReady.
 */
package com.raltator.etrwir.dgbcpf;

import com.raltator.etrwir.dgbcpf.constants.Callback;

class ShowAdCallback implements Callback {
    final LoadAdCallback loadAdCallback;
    ShowAdCallback(LoadAdCallback loadAdCallback) {
        this.loadAdCallback = loadAdCallback;
    }
    @Override
    public void execute() {
        loadAdCallback.splash.adController.runWhenReady(loadAdCallback.afterAd);
    }
}
