// Stand-in for kotlinx-coroutines' Segment: a block of channel cells (the type waiters are told about).
package unnamed;

public abstract class AbstractSegment {
}
