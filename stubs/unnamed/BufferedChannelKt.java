// Stand-in for kotlinx-coroutines' buffered-channel constants: the cell outcomes, the iterator states and the segment size.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class BufferedChannelKt {
    public static final Symbol p = new Symbol("NO_RECEIVE_RESULT");
    public static final Symbol l = new Symbol("CHANNEL_CLOSED");
    public static final Symbol m = new Symbol("SUSPEND");
    public static final Symbol n = new Symbol("SUSPEND_NO_WAITER");
    public static final Symbol o = new Symbol("FAILED");
    public static final int b = 32;
}
