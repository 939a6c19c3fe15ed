// Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener (obfuscated).
package i1;

public interface e_2 {
    void a();
}
