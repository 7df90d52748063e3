// Stand-in for the type of SharedValues.marker.
package unnamed;

public final class SharedMarker {
}
