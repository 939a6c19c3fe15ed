/*
 * Tells the protobuf runtime whether a wire number matches a known AdFormat constant.
 */
package quasavel.v1;

final class AdFormatVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
      /**
       * The one shared instance, since the private constructor stops any other.
       */
      static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new AdFormatVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        // Gives false whenever forNumber returns null.
        return quasavel.v1.InitializationResponseOuterClass.AdFormat.forNumber(number) != null;
      }

      private AdFormatVerifier() {}
    }
