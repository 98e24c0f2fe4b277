/*
 * Acts as an identity pass-through: decode returns its argument unchanged, null included.
 */
package com.raltator.etrwir.dgbcpf.util;

/**
 * The texts handed to it are plain already, so it returns them as given.
 */
public class TextDecoder {
    /**
     * Decode the text.
     *
     * @param text : Text to decode
     * @return : The same text
     */
    public String decode(String text) {
        return text;
    }
}
