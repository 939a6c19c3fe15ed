// Stand-in for AdMob's OnUserEarnedRewardListener (obfuscated).
package m0;

public interface n_2 {
    void c();
}
