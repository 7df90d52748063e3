// Stand-in for the UI toolkit's recomposer states.
package unnamed;

public enum RecomposerState {
    ShutDown, ShuttingDown
}
