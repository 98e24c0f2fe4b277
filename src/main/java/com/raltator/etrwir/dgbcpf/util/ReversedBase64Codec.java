package com.raltator.etrwir.dgbcpf.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes texts that were Base64-encoded and then reversed.
 */
public class ReversedBase64Codec {
    /**
     * Decode the text.
     *
     * @param text : Text to decode
     * @return : Decoded text
     */
    public String decode(String text) {
        StringReverser stringReverser = new StringReverser();

        // reverse, then Base64-decode the string
        byte[] bytes=Base64.decode(stringReverser.reverse(text), Base64.DEFAULT);
        // Invalid UTF-8 sequences are replaced, not rejected.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
