package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Bricks power-ups; GameBoard.onPowerUp dispatches on the ordinal and saves store it.
public enum EffectType {
    MULTI("Multi", true), WIDE("Wide", true), LIFE("Life", true), SLOW("Slow", true),
    FIRE("Fire", true), FAST("Fast", false), NARROW("Narrow", false);

    public static final EnumEntries byId = EnumEntriesKt.enumEntries(values());
    public final String label;
    public final boolean positive;
    // In a match an effect that would hurt its catcher goes to the opponent instead.
    public final boolean appliesToSelf;

    EffectType(String label, boolean positive) {
        this.label = label;
        this.positive = positive;
        this.appliesToSelf = positive;
    }
}
