package unnamed;

/**
 * Declares nothing of its own, so it behaves exactly as BaseState does.
 */
public final class EmptyState extends BaseState {
}
