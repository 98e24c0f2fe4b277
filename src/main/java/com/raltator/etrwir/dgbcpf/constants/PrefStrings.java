/*
 * Supplies key and label strings that are stored in reversed Base64 form and decoded by one shared
 * ReversedBase64Decoder as the interface initializes. Three fields take their value from static
 * helpers, each of which makes two decode calls and returns the second result. Every constant is
 * decoded eagerly, so a malformed entry makes the whole interface fail to initialize, not just its
 * own field.
 */
package com.raltator.etrwir.dgbcpf.constants;

import com.raltator.etrwir.dgbcpf.util.ReversedBase64Decoder;

public interface PrefStrings {
    /**
     * Each decode call creates its own StringReverser, so this one instance can serve every field
     * in turn.
     */
    ReversedBase64Decoder decoder = new ReversedBase64Decoder();

    /**
     * As the first field after decoder, its helper's two decode calls run before any other
     * constant here is decoded.
     */
    String keywordsKey = initKeywordsKey();

    // the first decoded value is discarded
    static String initKeywordsKey() {
        decoder.decode("kl2Xklmd");
        return decoder.decode("=MHZy92d5V2a");
    }

    /**
     * Decoding reverses the text before Base64.DEFAULT reads it, so the '=' padding at the front
     * of many entries becomes trailing padding, where Base64 expects it.
     */
    String textH = decoder.decode("=8WZklmd");
    String textI = decoder.decode("==QbyVGd");
    String textJ = decoder.decode("==gbvlGdjVGbs92Y");
    String textK = decoder.decode("=MWazVXb");
    String textL = decoder.decode("=QWa");
    String textM = decoder.decode("=UGb0lGd");
    String textN = decoder.decode("=42bpRXYyVHZ");
    String textO = decoder.decode("=wmc191ay92d0JXY");
    String textP = decoder.decode("=EWakVWb");
    String textQ = decoder.decode("zdmbpR2bjNnbhJHd");
    String textR = decoder.decode("sJXd");
    String textS = decoder.decode("==gclNXd");
    String textT = decoder.decode("==AbyV3XyFGdhZXY");
    String textU = decoder.decode("=UWbh5mclNXd");
    String textV = decoder.decode("=MXblRXa");
    String textW = decoder.decode("==AdlBHcp52c");
    String textX = decoder.decode("==wcslWYuJWb1hGd");
    String textY = decoder.decode("=QXQkVGazlGbiVHc");
    String textZ = decoder.decode("==AZJ9WZklmd");
    String textCapA = decoder.decode("=AHch9VZy9Wb");
    String textCapB = decoder.decode("==QZnF2ajFGc");
    String textCapC = decoder.decode("n1Wa");
    String textCapD = decoder.decode("==Aa0FGc");
    String textCapE = decoder.decode("u92cq5SY0FGZ");
    String textCapF = decoder.decode("u92cq5SejFmdpJHc");
    String textCapG = decoder.decode("==QejFmdpJHc");
    String textCapH = decoder.decode("==wIl1WYu9FcwF2I");
    String textCapI = decoder.decode("=MWaylHb");
    String textCapJ = decoder.decode("0NXa0JXY");
    /**
     * textCapK and textCapL are declared last, so their helpers run after every other field here,
     * in that order.
     */
    String textCapK = initTextCapK();

    // the first decoded value is discarded
    static String initTextCapK() {
        decoder.decode("=0WdixWY");
        return decoder.decode("==QZtFmb");
    }

    String textCapL = initTextCapL();

    // the first decoded value is discarded
    static String initTextCapL() {
        decoder.decode("==gchVWe");
        return decoder.decode("5V2apBXY");
    }
}
