// Stand-in for Play services' connection-failure listener interface.
package unnamed;

public interface ConnectionFailureListener {
}
