// Stand-in for kotlinx-coroutines' channel Waiter: told the segment and cell it waits in.
package unnamed;

public interface gf2 {
    void a(mr1 segment, int index);
}
