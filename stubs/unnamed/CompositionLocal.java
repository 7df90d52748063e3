// Stand-in for the UI toolkit's composition local: a key with a default-value factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocal {
    public final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }
}
