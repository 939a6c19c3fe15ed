// Stand-in for the Yandex reward.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
