// Stand-in for a UI toolkit state whose code a says what it is in (2 = the one Dispatcher kind 0 rejects).
package unnamed;

public final class rg1 {
    public int a;
}
