package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Checks whether a wire number is a known {@code TransactionState} value.
 */
final class TransactionStateVerifier implements Internal.EnumVerifier {
   static final Internal.EnumVerifier INSTANCE =
       new TransactionStateVerifier();
   @java.lang.Override
   public final boolean isInRange(int number) {
     // Range means declared numbers only; gaps between declared numbers are rejected, not just
     // values past the ends.
     return TransactionEventRequestOuterClass.TransactionState.forNumber(number) != null;
   }

  /**
   * Private so no second instance exists; INSTANCE holds no state and can be shared freely.
   */
  private TransactionStateVerifier() {}
}
