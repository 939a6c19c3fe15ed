// Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener (obfuscated).
package i1;

public interface f_2 {
    void a();
}
