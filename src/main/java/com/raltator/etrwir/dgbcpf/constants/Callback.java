/*
 * A single action with no arguments and no result, usable as a lambda target.
 */
package com.raltator.etrwir.dgbcpf.constants;

public interface Callback {
    void execute();
}
