/*
 * Lets the protobuf lite runtime look up AdFormat constants by their wire number.
 */
package quasavel.v1;

final class AdFormatValueMap implements com.google.protobuf.Internal.EnumLiteMap<quasavel.v1.InitializationResponseOuterClass.AdFormat> {
      @java.lang.Override
      @java.lang.SuppressWarnings("deprecation")
      public quasavel.v1.InitializationResponseOuterClass.AdFormat findValueByNumber(int number) {
        // Unknown numbers come back as null here, not as UNRECOGNIZED.
        return quasavel.v1.InitializationResponseOuterClass.AdFormat.forNumber(number);
      }
    }
