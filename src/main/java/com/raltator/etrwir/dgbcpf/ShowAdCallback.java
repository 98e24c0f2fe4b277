package com.raltator.etrwir.dgbcpf;

import com.raltator.etrwir.dgbcpf.constants.Callback;

/**
 * Third link: it passes the original afterAd to runWhenReady on the same splash's controller.
 */
class ShowAdCallback implements Callback {
    final LoadAdCallback showAdCallback;
    ShowAdCallback(LoadAdCallback loadAdCallback) {
        showAdCallback = loadAdCallback;
    }
    @Override
    public void execute() {
        showAdCallback.loadAdTask.adController.runWhenReady(showAdCallback.afterAd);
    }
}
