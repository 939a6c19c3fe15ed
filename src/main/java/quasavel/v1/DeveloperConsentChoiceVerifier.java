package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Checks whether a wire number is a known {@code DeveloperConsentChoice} value.
 */
final class DeveloperConsentChoiceVerifier implements Internal.EnumVerifier {
   static final Internal.EnumVerifier INSTANCE =
       new DeveloperConsentChoiceVerifier();
   @java.lang.Override
   public final boolean isInRange(int number) {
     // Mirrors the value map exactly: true if and only if forNumber returns a constant for this
     // number.
     return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number) != null;
   }

  /**
   * Private constructor leaves INSTANCE as the only verifier; it carries no state and is shared.
   */
  private DeveloperConsentChoiceVerifier() {}
}
