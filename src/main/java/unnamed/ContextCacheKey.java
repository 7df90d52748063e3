/*
 * Serves as a value key built from a context, a density, a timeout and a cache handle, with
 * equality over all four fields and a matching hash.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextCacheKey {
   public final Context context;
   public final Density config;
   public final long timeoutMillis;
   public final CacheHandle handle;

   public ContextCacheKey(Context context, Density config, long timeoutMillis, CacheHandle handle) {
      this.context = context;
      this.config = config;
      this.timeoutMillis = timeoutMillis;
      this.handle = handle;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Requires the exact same class, so a subclass instance never equals a ContextCacheKey.
         // context and config are compared null-safely, timeoutMillis through PackedLong.isEqual,
         // and handle with equals, which needs this.handle non-null.
         if (ContextCacheKey.class.equals(otherClass)) {
            ContextCacheKey key = (ContextCacheKey)other;
            if (!Intrinsics.areEqual(this.context, key.context)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.config, key.config)) {
               return false;
            }

            long otherTimeout = key.timeoutMillis;
            int defaultValue = ColorValue.defaultValue;
            if (PackedLong.isEqual(this.timeoutMillis, otherTimeout) && this.handle.equals(key.handle)) {
               return true;
            }

            return false;
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // hashCode is called directly on context, config and handle, so all three must be non-null
      // here even though equals tolerates a null context or config.
      int hash = this.context.hashCode() * 31;
      hash = (this.config.hashCode() + hash) * 31;
      int defaultValue = ColorValue.defaultValue;
      return this.handle.hashCode() + HashUtils.combineLong(hash, 31, this.timeoutMillis);
   }
}
