// Stand-in for Yandex Mobile Ads (not served here): every request is filled with a plain test ad.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
