/*
 * A match's outcome for this device, held in the result state.
 */
package unnamed;

public enum MatchResult {
    WIN, LOSE
}
