/*
 * Merges connection callbacks and failure listening so one object can receive both.
 */
package unnamed;

public interface DualCallback extends ConnectionCallbacks, ConnectionFailureListener {
}
