// Stand-in for Yandex Mobile Ads' impression data.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
