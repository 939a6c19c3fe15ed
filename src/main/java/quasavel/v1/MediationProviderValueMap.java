package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code MediationProvider} values by their wire number.
 */
final class MediationProviderValueMap implements Internal.EnumLiteMap<ClientInfoOuterClass.MediationProvider> {
  MediationProviderValueMap() {}

  @java.lang.Override
  public final ClientInfoOuterClass.MediationProvider findValueByNumber(int number) {
    // Passes any int through; a number no constant of this version declares comes back as null
    // rather than throwing.
    return ClientInfoOuterClass.MediationProvider.forNumber(number);
  }
}
