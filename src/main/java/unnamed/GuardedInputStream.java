/*
 * Wraps an input stream and ties its reads and close to a shared list of pending entries. Each
 * read overload passes through to the wrapped stream. When the result is not end of stream and the
 * list is not empty, it throws the error that ReadErrors.fromPending builds from an iterator over
 * the list. close calls PendingEntries.onClose only when the list holds a non-null entry.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends FilterInputStream {
   public static final int ZERO = 0;
   /**
    * The reference passed in is kept, so changes the owner makes to the list later affect later
    * reads and close.
    */
   public final ArrayList pending;

   public GuardedInputStream(InputStream in, ArrayList pending) {
      super(in);
      this.pending = pending;
   }

   @Override
   public final void close() throws IOException {
      ArrayList entries = this.pending;
      // The size is read once before the loop, so entries added while it runs are not visited.
      int count = entries.size();

      for (int index = 0; index < count; index++) {
         Object entry = entries.get(index);
         if (entry != null) {
            super.close();
            PendingEntries.onClose();
            return;
         }

         // Null entries are skipped.
         try {
            throw null;
         } catch (Throwable ignored) {
         }
      }

      // Reached on an empty list or when every entry is null, and closes the wrapped stream
      // without calling onClose.
      super.close();
   }

   @Override
   public final int read() throws IOException {
      int result = in.read();
      // An end-of-stream result of -1 is returned without looking at the list, so callers still
      // see the end.
      if (result != -1) {
         Iterator iterator = this.pending.iterator();
         if (iterator.hasNext()) {
            throw ReadErrors.fromPending(iterator);
         }
      }

      return result;
   }

   @Override
   public final int read(byte[] b) throws IOException {
      int result = in.read(b);
      if (result != -1) {
         Iterator iterator = this.pending.iterator();
         if (iterator.hasNext()) {
            throw ReadErrors.fromPending(iterator);
         }
      }

      return result;
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      int result = in.read(b, off, len);
      if (result != -1) {
         Iterator iterator = this.pending.iterator();
         if (iterator.hasNext()) {
            throw ReadErrors.fromPending(iterator);
         }
      }

      return result;
   }
}
