// Stand-in for Firebase measurement's store cursor.
package unnamed;

public final class Cursor {
}
