/*
 * accept never returns: a null element throws NullPointerException through throw null, after
 * reading IdentifiedRecord.CREATOR for kind 0 or OtherRecord.CREATOR otherwise, which initialises
 * that class; any non-null element throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class NullRejectingConsumer implements Consumer {
    public final byte kind;
    public NullRejectingConsumer(byte kind) {
        this.kind = kind;
    }
    @Override public final void accept(Object e) {
        switch (kind) {
            case 0:
                if (e == null) {
                    RecordCreator creator = IdentifiedRecord.CREATOR;
                    throw null;
                }
                throw new ClassCastException();
            default:
                if (e == null) {
                    RecordCreator creator2 = OtherRecord.CREATOR;
                    throw null;
                }
                throw new ClassCastException();
        }
    }
}
