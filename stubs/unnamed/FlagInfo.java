// Stand-in for a flag load's status (copy A).
package unnamed;

public final class FlagInfo {
    public final int code;
    public final boolean allowDefaults;

    public FlagInfo(int code, int detail, boolean allowDefaults) {
        this.code = code;
        this.allowDefaults = allowDefaults;
    }

    public FlagInfo(int code, boolean allowDefaults) {
        this(code, 0, allowDefaults);
    }
}
