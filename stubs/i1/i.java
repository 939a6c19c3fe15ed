// Stand-in for the consent SDK's FormError (obfuscated).
package i1;

public class i {
}
