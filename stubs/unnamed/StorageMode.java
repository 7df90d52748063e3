// Stand-in for the flag storage's storage modes (copy A).
package unnamed;

public enum StorageMode {
    FILE
}
