/*
 * Holds two shared CompositionLocal instances, each built from a SaverFactory with a different
 * kind byte.
 */
package unnamed;

public abstract class SaverHolder {
   public static final CompositionLocal firstSaver = new CompositionLocal(new SaverFactory((byte)11), (byte)0);
   public static final CompositionLocal secondSaver = new CompositionLocal(new SaverFactory((byte)12), (byte)0);
}
