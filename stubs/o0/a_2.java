// Stand-in for AdMob's InterstitialAdLoadCallback (obfuscated): d(ad) loaded, c(error) failed.
package o0;

public abstract class a_2 {
    public abstract void c(m0.l_2 error);

    public abstract void d(Object ad);
}
