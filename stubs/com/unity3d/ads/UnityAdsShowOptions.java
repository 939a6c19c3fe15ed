// Stand-in for Unity Ads' show options (no options are used).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
