// Stand-in for the datatransport runtime's provider type (its graph builds nothing here).
package unnamed;

public interface Provider {
}
