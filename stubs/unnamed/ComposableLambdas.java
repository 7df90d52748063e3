// Stand-in for the UI toolkit's rememberComposableLambda: the lambda itself is called.
package unnamed;

public final class ComposableLambdas {
    public static Object create(int key, Object lambda, Scope2 composer) {
        return lambda;
    }
}
