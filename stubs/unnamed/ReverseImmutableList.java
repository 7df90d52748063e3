// Stand-in for Guava's reversed ImmutableList view (shaded copy).
package unnamed;

import java.util.Objects;

public final class ReverseImmutableList extends ImmutableList {
    private final ImmutableList forward;

    public ReverseImmutableList(ImmutableList forward) {
        this.forward = forward;
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size());
        return forward.get(size() - 1 - index);
    }

    @Override
    public boolean i() {
        return forward.i();
    }
}
