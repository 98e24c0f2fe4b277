package com.raltator.etrwir.dgbcpf.constants;

/**
 * Inherited by AppStrings; no caller reads a member of its own.
 */
public interface ExtraStrings {
}
