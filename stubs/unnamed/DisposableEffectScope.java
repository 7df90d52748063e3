// Stand-in for the UI toolkit's DisposableEffect scope.
package unnamed;

public final class DisposableEffectScope {
}
