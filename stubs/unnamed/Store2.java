// Stand-in for the flag storage's file-name helper (copy A).
package unnamed;

public final class Store2 {
    public static final Store2 INSTANCE = new Store2();
}
