// Stand-in for the Play services object a one-way callback reports to.
package unnamed;

public final class OneWayCallbackTarget {
}
