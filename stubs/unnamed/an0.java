// Stand-in for a UI toolkit constant's type.
package unnamed;

public final class an0 {
}
