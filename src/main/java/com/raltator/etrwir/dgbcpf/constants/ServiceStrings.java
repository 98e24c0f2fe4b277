/*
 * Decodes two unit identifier strings, one for banners and one for interstitials, from reversed
 * Base64 once when the interface initializes.
 */
package com.raltator.etrwir.dgbcpf.constants;

import com.raltator.etrwir.dgbcpf.util.ReversedBase64Codec;

public interface ServiceStrings {
    ReversedBase64Codec decoder = new ReversedBase64Codec();

    String bannerUnitId = decoder.decode("=ETMxgzN5ADMzYzL0QTNyQTO5kDM2UjMwQTOz0iY1BXLwBXYtE2Y");
    String interstitialUnitId = decoder.decode("=ITM3MzNxMzMwEzL0QTNyQTO5kDM2UjMwQTOz0iY1BXLwBXYtE2Y");
}
