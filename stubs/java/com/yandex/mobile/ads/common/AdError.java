// Stand-in for Yandex Mobile Ads (not served here): every request is filled with a plain test ad.
package com.yandex.mobile.ads.common;

public class AdError {
}
