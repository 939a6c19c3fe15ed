// Stand-in for the consent SDK's OnConsentFormDismissedListener (obfuscated); nothing is reported to it.
package j0;

public class c_2 {
}
