package unnamed;

/**
 * Declares nothing of its own, so it behaves exactly as v01 does.
 */
public final class EmptyState extends v01 {
}
