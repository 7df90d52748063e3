// Stand-in for the size mode of a composable of unknown identity (EffectInvoker kind 0).
package unnamed;

public final class SizeMode {
}
