package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code StoreType} values by their wire number.
 */
final class StoreTypeValueMap implements Internal.EnumLiteMap<TransactionEventRequestOuterClass.StoreType> {
  StoreTypeValueMap() {}

  @java.lang.Override
  public final TransactionEventRequestOuterClass.StoreType findValueByNumber(int number) {
    // Callers must handle null, which comes back for any number without a declared constant.
    return TransactionEventRequestOuterClass.StoreType.forNumber(number);
  }
}
