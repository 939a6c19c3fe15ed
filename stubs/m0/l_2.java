// Stand-in for AdMob's LoadAdError (obfuscated).
package m0;

public class l_2 {
}
