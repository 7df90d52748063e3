// Stand-in for the font synthesis of a composable of unknown identity (EffectInvoker default kind).
package unnamed;

public final class FontSynthesis {
}
