/*
 * Converts the stored integers of a repeated DiagnosticEventType field into enum constants for a
 * protobuf list adapter, with the same mapping as DiagnosticEventTypeListConverter.
 */
package quasavel.v1;

final class DiagnosticEventTypeListConverterAlt implements com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType> {
      @java.lang.Override
      public quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType convert(java.lang.Integer from) {
        @SuppressWarnings("deprecation")
        quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType result = quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(from);
        // When forNumber returns null for an unknown number, the element reads as UNRECOGNIZED
        // rather than null.
        return result == null ? quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType.UNRECOGNIZED : result;
      }
    }
