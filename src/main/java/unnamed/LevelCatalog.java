package unnamed;

import java.util.List;

public abstract class LevelCatalog {
   public static final List levels = Lists.of(new Level2[]{
      new Level2("Warm up", Lists.of(new String[]{"1111111111", "1111111111", "1111111111", "1111111111"})),
      new Level2("Stripes", Lists.of(new String[]{"2222222222", "..........", "1111111111", "..........", "1111111111"})),
      new Level2("Funnel", Lists.of(new String[]{"1111111111", "", "", "...1221...", "....**...."})),
      new Level2("Pillars", Lists.of(new String[]{"1.1.1.1.1.", "1.1.1.1.1.", "2.2.2.2.2.", "1.1.1.1.1.", "1.1.1.1.1.", ""})),
      new Level2("Heart", Lists.of(new String[]{".11....11.", "", "", "", "", "", "...1221...", "....11...."})),
      new Level2("Minefield", Lists.of(new String[]{"1111111111", "", "1111111111", "", "1111111111"})),
      new Level2("Shield", Lists.of(new String[]{"3333333333", "2222222222", "1111111111", "..........", ""})),
      new Level2("Diamond", Lists.of(new String[]{"....11....", "...1221...", "", "", "", "...1221...", "....11...."})),
      new Level2("Checkers", Lists.of(new String[]{"2.2.2.2.2.", ".1.1.1.1.1", "2.2.2.2.2.", ".1.1.1.1.1", "2.2.2.2.2.", ".*.1.*.1.*"})),
      new Level2("Vault", Lists.of(new String[]{"2222222222", "2........2", "", "", "", "2........2", "2222222222"})),
      new Level2("Invader", Lists.of(new String[]{"..1....1..", "...1..1...", "", "", "1111111111", "", "1.1....1.1", "...11.11.."})),
      new Level2("Great wall", Lists.of(new String[]{"3333333333", "", "2222222222", "1111111111", ""}))
   });
}
