/*
 * A power-up's effect and its position, of which only x and y change.
 */
package unnamed;

// A falling power-up.
public final class PowerUpEntry {
    public final EffectType effect;
    public float x;
    public float y;

    public PowerUpEntry(EffectType effect, float x, float y) {
        this.effect = effect;
        this.x = x;
        this.y = y;
    }
}
