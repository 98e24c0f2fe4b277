/*
 * Holds link and URL text constants that are decoded eagerly through one shared
 * ReversedBase64Codec while the interface initializes. Each field is decoded once, in declaration
 * order. If one constant is malformed, Base64.decode throws IllegalArgumentException during
 * initialization, so the first access to any field of the interface fails rather than only that
 * one.
 */
package com.raltator.etrwir.dgbcpf.constants;

import com.raltator.etrwir.dgbcpf.util.ReversedBase64Codec;

/**
 * Strings stored reversed and Base64-encoded,
 * decoded when the interface is initialized.
 */
public interface LinkStrings {
    /**
     * Must stay above the fields that use it, because interface fields are initialized in textual
     * order.
     */
    ReversedBase64Codec decoder2 = new ReversedBase64Codec();

    /**
     * AppStrings re-exports this value as linkSecondary, and linkTextO as linkPrimary.
     */
    String linkTextN = decoder2.decode("whGcukXZrlGch9SawF2L6lHeu82bvpnbhh2LvoDc0RHa");
    String linkTextO = decoder2.decode("==gbvNnauEGdhR2LkVGdp5Wd39mbltGbhhWay9COw8CMyAjMvoXe45SYn9Wblp3LvoDc0RHa");
    String rateUrlPrefix = decoder2.decode("=0DZp9zcslWY0VGZv8iO0V2ayFWb");
    String shareTextPrefix = decoder2.decode("9QWa/MHbpFGdlR2LzBHch9SZy9Gdz9SbvNmLlx2Zv92ZukXYsB3LvoDc0RHa");
    String linkTextR = decoder2.decode("==QPx9zcrNWYyR3LoNmchV2cv02bj5CZ19GbjRmb192cuIjdtkGch9yL6MHc0RHa");
    String linkTextS = decoder2.decode("9QWafRnbllGbjZSM9cmbp52bpRXa0JXYw9FZltmbpxmJw0DdlNnZm9mJwUTP0lWbpxmJ");
    String linkTextT = decoder2.decode("9EnJ0VGcwlmbz1DdyFGc/g2YyFWZz9yM29SZiVHd19Wev02bj5ycpBXYlx2Zv92Zuc3d39yL6MHc0RHa");
    String linkTextU = decoder2.decode("==QP5V2amATN9MHdsV3clJFeh1mJwETPklUey92ZlRXYD9WZklmdm8WZklmd9UGc5RnJlVnc01DZlRXYjlGZul3UvVGZpZnJ");
    String linkTextV = decoder2.decode("=8Sa29SbvNmLn1Wa0lnLp9yL6MHc0RHa");
    String linkTextW = decoder2.decode("nBnauQHb1FmZlR2L");
    String linkTextX = decoder2.decode("=0DdyFmJhFWMwUjZ4MjMlRDO1YDO3cjNmZmM5kjZ1kzM0EGM2YTP5V2apBXY/AHaw5CajJXYlN3LyJmLt92YuUWb1xWYnFmdukGch9yL6MHc0RHa");
    String linkTextY = decoder2.decode("==Ac0RHa");
    String linkTextZ = decoder2.decode("=IjdtkGch9yL6MHc0RHa");
    String linkTextA0 = decoder2.decode("=0DZp9FduVWasN2P");
}
