// Stand-in for the flag storage's storage modes (copy B).
package unnamed;

public enum FileMode {
    FILE
}
