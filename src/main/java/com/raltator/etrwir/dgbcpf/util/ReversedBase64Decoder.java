package com.raltator.etrwir.dgbcpf.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes strings that were Base64-encoded and then reversed.
 */
public class ReversedBase64Decoder {
    /**
     * Decode the text
     * @param text : Text to decode
     * @return : String
     */
    public String decode(String text) {
        // The reverser holds no state, so a new one per call is harmless.
        StringReverser stringReverser = new StringReverser();

        // reverse, then Base64-decode the string
        byte[] bytes=Base64.decode(stringReverser.reverse(text), Base64.DEFAULT);
        // Bytes that aren't valid UTF-8 become U+FFFD instead of throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
