// Stand-in for Google Mobile Ads (not served here): no Google Play services on this host, so every load fails.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
