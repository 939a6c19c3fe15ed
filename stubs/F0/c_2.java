// Stand-in for AdMob's RewardedInterstitialAdLoadCallback (obfuscated): d(ad) loaded, c(error) failed.
package F0;

public abstract class c_2 {
    public abstract void c(m0.l_2 error);

    public abstract void d(Object ad);
}
