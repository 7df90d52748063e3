// Stand-in for the UI toolkit's modifier node chain.
package unnamed;

public final class NodeChain {
    public final Object head = new HeadNode();
    public Object tail = head;
    public int kinds;

    public void syncAttachments() {
    }

    public boolean has(int mask) {
        return (kinds & mask) != 0;
    }
}
