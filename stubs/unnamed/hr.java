// Stand-in for the entries of a composable of unknown identity (EffectInvoker kind 0).
package unnamed;

public final class hr {
}
