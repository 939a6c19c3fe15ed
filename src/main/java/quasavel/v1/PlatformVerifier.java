package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Checks whether a wire number is a known {@code Platform} value.
 */
final class PlatformVerifier implements Internal.EnumVerifier {
   static final Internal.EnumVerifier INSTANCE =
       new PlatformVerifier();
   @java.lang.Override
   public final boolean isInRange(int number) {
     // True exactly when forNumber finds a constant, so both classes always agree.
     return ClientInfoOuterClass.Platform.forNumber(number) != null;
   }

  /**
   * Only INSTANCE exists; being stateless, it is shared across threads.
   */
  private PlatformVerifier() {}
}
