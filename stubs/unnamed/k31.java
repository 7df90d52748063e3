// Stand-in for the entry value of a composable of unknown identity (EffectInvoker kind 0).
package unnamed;

public final class k31 {
}
