/*
 * Turns the raw integers held by a repeated DiagnosticEventType field into enum constants, serving
 * as the element converter for a protobuf list adapter.
 */
package quasavel.v1;

final class DiagnosticEventTypeListConverter implements com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType> {
      @java.lang.Override
      public quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType convert(java.lang.Integer from) {
        @SuppressWarnings("deprecation")
        quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType result = quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(from);
        // An unknown number makes forNumber return null, so it is mapped to UNRECOGNIZED and
        // callers reading the list never receive null elements.
        return result == null ? quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventType.UNRECOGNIZED : result;
      }
    }
