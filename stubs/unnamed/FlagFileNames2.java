// Stand-in for the flag storage's file-name helper (copy B).
package unnamed;

public final class FlagFileNames2 {
    public static final FlagFileNames2 INSTANCE = new FlagFileNames2();
}
