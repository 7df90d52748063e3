// Stand-in for the font weight of a composable of unknown identity (EffectInvoker default kind).
package unnamed;

public final class FontWeight {
}
