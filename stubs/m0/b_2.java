// Stand-in for AdMob's AdError (obfuscated).
package m0;

public class b_2 {
}
