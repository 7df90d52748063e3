// Stand-in for the flag storage's file-name helper (copy B).
package unnamed;

public final class GameMode2 {
    public static final GameMode2 INSTANCE = new GameMode2();
}
