// Stand-in for the owner of a keyed cache store.
package unnamed;

public class CacheHost {
    public Object store;
}
