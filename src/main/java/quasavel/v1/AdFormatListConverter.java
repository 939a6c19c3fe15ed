/*
 * Turns the raw integers held by a repeated AdFormat field into AdFormat constants, serving as the
 * element converter for a protobuf list adapter.
 */
package quasavel.v1;

final class AdFormatListConverter implements com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, quasavel.v1.InitializationResponseOuterClass.AdFormat> {
      @java.lang.Override
      public quasavel.v1.InitializationResponseOuterClass.AdFormat convert(java.lang.Integer from) {
        @SuppressWarnings("deprecation")
        quasavel.v1.InitializationResponseOuterClass.AdFormat result = quasavel.v1.InitializationResponseOuterClass.AdFormat.forNumber(from);
        // Numbers that forNumber does not know give null, so they become UNRECOGNIZED and the list
        // never hands out null.
        return result == null ? quasavel.v1.InitializationResponseOuterClass.AdFormat.UNRECOGNIZED : result;
      }
    }
