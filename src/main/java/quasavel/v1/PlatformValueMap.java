package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code Platform} values by their wire number.
 */
final class PlatformValueMap implements Internal.EnumLiteMap<ClientInfoOuterClass.Platform> {
  PlatformValueMap() {}

  @java.lang.Override
  public final ClientInfoOuterClass.Platform findValueByNumber(int number) {
    // Returns null for unknown numbers, for example those added by a newer schema.
    return ClientInfoOuterClass.Platform.forNumber(number);
  }
}
