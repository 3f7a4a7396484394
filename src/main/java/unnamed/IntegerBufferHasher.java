/*
 * Feeds a salt and a nullable Integer into a MessageDigest through one reusable ByteBuffer, and
 * hands that same buffer out rewound on request.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerBufferHasher implements DigestUpdater, ValueSource {
   public final ByteBuffer buffer;

   public IntegerBufferHasher(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   public IntegerBufferHasher() {
      this.buffer = ByteBuffer.allocate(4);
   }

   @Override
   public void updateDigest(byte[] salt, Object value, MessageDigest digest) {
      Integer integer = (Integer) value;
      // Null values add nothing to the digest, not even the salt.
      if (integer != null) {
         digest.update(salt);
         // The shared buffer is rewritten for each value, so writes are serialized on it; with the
         // default 4-byte big-endian buffer, 258 adds bytes 00 00 01 02.
         synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            digest.update(this.buffer.putInt(integer.intValue()).array());
         }
      }
   }

   @Override
   public void reset() {
   }

   @Override
   public Object getBuffer() {
      // The shared instance is returned, not a copy, so later updateDigest calls overwrite its
      // contents.
      ByteBuffer buffer = this.buffer;
      ((Buffer) buffer).position(0);
      return buffer;
   }
}
