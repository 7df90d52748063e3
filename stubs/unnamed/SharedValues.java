// Stand-in for a UI toolkit constant that BricksGameKt reads and does not use.
package unnamed;

public final class SharedValues {
    public static final SharedMarker marker = new SharedMarker();
}
