/*
 * Pairs an original text with a substitution, a flag for which one is shown and an optional layout
 * cache. It works like a data class, with field-wise equality, hash and string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
   public final StyledText original;
   /**
    * substitution, the flag and layoutCache can change after construction, and equals and hashCode
    * read them. An instance kept in a hash-based collection must not be changed while it is there.
    */
   public StyledText substitution;
   public boolean isShowingSubstitution;
   public TextLayoutCache layoutCache;

   public TextSubstitutionValue(StyledText original, StyledText substitution) {
      this.original = original;
      this.substitution = substitution;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof TextSubstitutionValue)) {
         result = false;
      } else {
         TextSubstitutionValue value = (TextSubstitutionValue)other;
         if (!Intrinsics.areEqual(this.original, value.original)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.substitution, value.substitution)) {
            return false;
         }

         if (this.isShowingSubstitution != value.isShowingSubstitution) {
            return false;
         }

         result = Intrinsics.areEqual(this.layoutCache, value.layoutCache);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // original and substitution are dereferenced directly, so both must be non-null, and a null
      // layoutCache adds 0.
      int hash = this.original.hashCode() * 31;
      int combined = HashUtils.combineBoolean((this.substitution.hashCode() + hash) * 31, 31, this.isShowingSubstitution);
      TextLayoutCache layoutCache = this.layoutCache;
      return combined + (layoutCache == null ? 0 : layoutCache.hashCode());
   }

   @Override
   public final String toString() {
      StyledText original = this.original;
      StyledText substitution = this.substitution;
      boolean isShowingSubstitution = this.isShowingSubstitution;
      TextLayoutCache layoutCache = this.layoutCache;
      // Produces text such as TextSubstitutionValue(original=..., substitution=...,
      // isShowingSubstitution=false, layoutCache=null), with each field in its own string form.
      StringBuilder builder = new StringBuilder("TextSubstitutionValue(original=");
      builder.append(original);
      builder.append(", substitution=");
      builder.append(substitution);
      builder.append(", isShowingSubstitution=");
      builder.append(isShowingSubstitution);
      builder.append(", layoutCache=");
      builder.append(layoutCache);
      builder.append(")");
      return builder.toString();
   }
}
