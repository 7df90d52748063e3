// Stand-in for Play services' connection callbacks interface.
package unnamed;

public interface ConnectionCallbacks {
}
