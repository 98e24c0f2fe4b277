package com.raltator.etrwir.dgbcpf.util;

/**
 * Reverses texts.
 */
public class StringReverser {
    /**
     * Reverse a text.
     *
     * @param text : Text to reverse
     * @return : String
     */
    public String reverse(String text) {
        // StringBuilder.reverse keeps surrogate pairs in order, so characters outside the BMP
        // survive.
        return new StringBuilder(text).reverse().toString();
    }
}
