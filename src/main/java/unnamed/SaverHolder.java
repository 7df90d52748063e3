package unnamed;

/**
 * Two shared savers, built once at class load, that differ only in the factory kind.
 */
public abstract class SaverHolder {
   public static final e90 firstSaver = new e90(new SaverFactory((byte)11), (byte)0);
   public static final e90 secondSaver = new e90(new SaverFactory((byte)12), (byte)0);
}
