package com.raltator.etrwir.dgbcpf;

import android.content.Intent;

import com.raltator.etrwir.dgbcpf.constants.Callback;

/**
 * Final link of the splash chain. It opens Main and finishes the splash so it leaves the back
 * stack.
 */
class OpenMainCallback implements Callback {
    final Splash splashTask;
    OpenMainCallback(Splash splash) {
        splashTask = splash;
    }
    @Override
    public void execute() {
        Intent intent = new Intent(splashTask, Main.class);
        splashTask.startActivity(intent);
        splashTask.finish();
    }
}
