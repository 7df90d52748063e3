// Stand-in for kotlinx-coroutines' channel segment: vm.b cells with id d, linked to the next segment.
package unnamed;

public final class gp extends mr1 {
    public final long d;
    final Object[] cells = new Object[vm.b];
    gp next;

    gp(long d) {
        this.d = d;
    }

    // Segments are reached only forward here, so there is no back link to clear.
    public void a() {
    }
}
