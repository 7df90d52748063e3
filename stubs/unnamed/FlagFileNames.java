// Stand-in for the flag storage's file-name helper (copy A).
package unnamed;

public final class FlagFileNames {
    public static final FlagFileNames INSTANCE = new FlagFileNames();
}
