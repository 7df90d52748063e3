package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Saves, settings and the hall of fame store the ordinal, so the order is fixed.
public enum Difficulty {
    EASY, NORMAL, HARD;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
