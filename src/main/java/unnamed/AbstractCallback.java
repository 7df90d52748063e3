package unnamed;

/**
 * Declares no members; subclasses provide the whole KeyedSource behaviour.
 */
public abstract class AbstractCallback implements KeyedSource {
}
