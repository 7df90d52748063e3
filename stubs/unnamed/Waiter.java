// Stand-in for kotlinx-coroutines' channel DiscoverySuccessListener: told the segment and cell it waits in.
package unnamed;

public interface Waiter {
    void a(AbstractSegment segment, int index);
}
