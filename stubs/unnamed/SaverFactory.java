// Stand-in for the UI toolkit's merged default-value lambdas of SaverHolder's two locals (kinds 11, 12): a local read without a provided value fails.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaverFactory implements Function0<Object> {
    public final byte kind;

    public SaverFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No value provided for local " + kind);
    }
}
