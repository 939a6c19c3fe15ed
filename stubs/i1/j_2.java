// Stand-in for the consent SDK's OnConsentFormLoadFailureListener (obfuscated).
package i1;

public interface j_2 {
    void a(i error);
}
