package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Checks whether a wire number is a known {@code StoreType} value.
 */
final class StoreTypeVerifier implements Internal.EnumVerifier {
   static final Internal.EnumVerifier INSTANCE =
       new StoreTypeVerifier();
   @java.lang.Override
   public final boolean isInRange(int number) {
     // Answers through forNumber, so adding a constant widens the accepted range with no edit
     // here.
     return TransactionEventRequestOuterClass.StoreType.forNumber(number) != null;
   }

  /**
   * Private constructor keeps INSTANCE the single, stateless shared verifier.
   */
  private StoreTypeVerifier() {}
}
