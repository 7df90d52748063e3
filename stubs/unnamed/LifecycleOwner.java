// Stand-in for androidx lifecycle's LifecycleOwner type.
package unnamed;

public interface LifecycleOwner {
    Lifecycle lifecycle();
}
