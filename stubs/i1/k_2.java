// Stand-in for the consent SDK's OnConsentFormLoadSuccessListener (obfuscated).
package i1;

public interface k_2 {
    void b(d_2 form);
}
