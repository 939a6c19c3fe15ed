/*
 * Holds the default map entry that the protobuf lite runtime uses to read and write a map from
 * string keys to Placement messages.
 */
package quasavel.v1;

final class PlacementMapEntryHolder {
      /**
       * Keys use the STRING wire type and values the MESSAGE wire type, and the two defaults given
       * here fill in a key or value that an entry leaves out.
       */
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, quasavel.v1.InitializationResponseOuterClass.Placement> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.String, quasavel.v1.InitializationResponseOuterClass.Placement>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  quasavel.v1.InitializationResponseOuterClass.Placement.getDefaultInstance());
    }
