/*
 * Holds a fixed catalog of named grid layouts. Each entry is a Pair of a title and that layout's
 * rows as strings.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class LevelCatalog {
   /**
    * Twelve entries, with index 0 being Warm up and index 11 Great wall. Every row is exactly ten
    * characters wide, and a layout has between four rows (Warm up) and eight (Heart, Invader).
    * Rows use only '.', the digits 1 to 3 and '*'. What each symbol means is decided by whatever
    * code reads these strings, so a new row must keep the ten-character width the existing ones
    * share.
    */
   public static final List levels = CollectionsKt.listOf(new Pair[]{
      new Pair("Warm up", CollectionsKt.listOf(new String[]{"1111111111", "1111111111", "1111111111", "1111111111"})),
      new Pair("Stripes", CollectionsKt.listOf(new String[]{"2222222222", "..........", "1111111111", "..........", "1111111111"})),
      new Pair("Funnel", CollectionsKt.listOf(new String[]{"1111111111", "..........", "..........", "...1221...", "....**...."})),
      new Pair("Pillars", CollectionsKt.listOf(new String[]{"1.1.1.1.1.", "1.1.1.1.1.", "2.2.2.2.2.", "1.1.1.1.1.", "1.1.1.1.1.", ".........."})),
      new Pair("Heart", CollectionsKt.listOf(new String[]{".11....11.", "..........", "..........", "..........", "..........", "..........", "...1221...", "....11...."})),
      new Pair("Minefield", CollectionsKt.listOf(new String[]{"1111111111", "..........", "1111111111", "..........", "1111111111"})),
      new Pair("Shield", CollectionsKt.listOf(new String[]{"3333333333", "2222222222", "1111111111", "..........", ".........."})),
      new Pair("Diamond", CollectionsKt.listOf(new String[]{"....11....", "...1221...", "..........", "..........", "..........", "...1221...", "....11...."})),
      new Pair("Checkers", CollectionsKt.listOf(new String[]{"2.2.2.2.2.", ".1.1.1.1.1", "2.2.2.2.2.", ".1.1.1.1.1", "2.2.2.2.2.", ".*.1.*.1.*"})),
      new Pair("Vault", CollectionsKt.listOf(new String[]{"2222222222", "2........2", "..........", "..........", "..........", "2........2", "2222222222"})),
      new Pair("Invader", CollectionsKt.listOf(new String[]{"..1....1..", "...1..1...", "..........", "..........", "1111111111", "..........", "1.1....1.1", "...11.11.."})),
      new Pair("Great wall", CollectionsKt.listOf(new String[]{"3333333333", "..........", "2222222222", "1111111111", ".........."}))
   });
}
