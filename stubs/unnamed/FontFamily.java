// Stand-in for the font family of a composable of unknown identity (EffectInvoker default kind).
package unnamed;

public final class FontFamily {
}
