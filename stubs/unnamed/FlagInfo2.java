// Stand-in for a flag load's status (copy B).
package unnamed;

public final class FlagInfo2 {
    public final int code;

    public FlagInfo2(int code, int detail) {
        this.code = code;
    }

    public FlagInfo2(int code) {
        this(code, 0);
    }
}
