// Stand-in for the library's releasable-resource base of ReferenceCounter.
package unnamed;

public abstract class Releasable {
    public abstract void release();
}
