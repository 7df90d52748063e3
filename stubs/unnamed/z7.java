// Stand-in for a UI toolkit value made fresh by Dispatcher kind 25.
package unnamed;

public final class z7 {
    public z7(byte kind) {
    }
}
