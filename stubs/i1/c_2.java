// Stand-in for the consent SDK's OnConsentFormDismissedListener (obfuscated).
package i1;

public interface c_2 {
    void a();
}
