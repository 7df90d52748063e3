// Stand-in for the marker colour of a composable of unknown identity (EffectInvoker kind 0).
package unnamed;

public final class jb2 {
}
