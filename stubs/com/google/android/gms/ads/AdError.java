// Stand-in for the Google Mobile Ads SDK's AdError: an error code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";
    private final int code;
    private final String message, domain;

    public AdError(int code, String message, String domain) { this.code = code; this.message = message; this.domain = domain; }
    /**
     * The SDK's AdError also has getMessage and getDomain; this stub has only getCode.
     */
    public int getCode() { return code; }
    @Override public String toString() { return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }"; }
}
