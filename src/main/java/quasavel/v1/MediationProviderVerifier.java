package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Checks whether a wire number is a known {@code MediationProvider} value.
 */
final class MediationProviderVerifier implements Internal.EnumVerifier {
   static final Internal.EnumVerifier INSTANCE =
       new MediationProviderVerifier();
   @java.lang.Override
   public final boolean isInRange(int number) {
     // False for every number forNumber does not map, so parsers can keep unknown values aside
     // instead of failing.
     return ClientInfoOuterClass.MediationProvider.forNumber(number) != null;
   }

  /**
   * Private so the shared INSTANCE is the only verifier; it holds no state.
   */
  private MediationProviderVerifier() {}
}
