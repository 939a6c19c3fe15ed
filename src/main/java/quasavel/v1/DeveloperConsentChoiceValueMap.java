/*
 * Adapts the DeveloperConsentChoice enum's number lookup to the EnumLiteMap interface from
 * protobuf.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code DeveloperConsentChoice} values by their wire number.
 */
final class DeveloperConsentChoiceValueMap implements Internal.EnumLiteMap<DeveloperConsentOuterClass.DeveloperConsentChoice> {
  DeveloperConsentChoiceValueMap() {}

  @java.lang.Override
  public final DeveloperConsentOuterClass.DeveloperConsentChoice findValueByNumber(int number) {
    // Delegates entirely to forNumber, so an unknown number yields null, which is the case the
    // verifier's null check relies on.
    return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number);
  }
}
