package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code TransactionState} values by their wire number.
 */
final class TransactionStateValueMap implements Internal.EnumLiteMap<TransactionEventRequestOuterClass.TransactionState> {
  TransactionStateValueMap() {}

  @java.lang.Override
  public final TransactionEventRequestOuterClass.TransactionState findValueByNumber(int number) {
    // Any int is accepted, including negatives; those without a declared constant come back as
    // null, never an exception.
    return TransactionEventRequestOuterClass.TransactionState.forNumber(number);
  }
}
