// Stand-in for the UI toolkit's DisposableEffectScope (the lifecycle effects don't use it).
package unnamed;

public final class EffectScope {
}
