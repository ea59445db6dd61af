// Stand-in for Google Mobile Ads' AdError (play-services-ads is not served): the error code of a failed load or show.
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    /**
     * The SDK's AdError also carries a message and domain.
     */
    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
