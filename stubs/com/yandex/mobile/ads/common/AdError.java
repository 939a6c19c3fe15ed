// Stand-in for Yandex Mobile Ads' show error.
package com.yandex.mobile.ads.common;

public class AdError {
}
