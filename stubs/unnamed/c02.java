// Stand-in for kotlinx-coroutines' stack-trace recovery switch, read before a channel rethrows (off here).
package unnamed;

public final class c02 {
    public static int a;
}
