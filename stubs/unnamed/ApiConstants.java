// Stand-in for Play services' version constants: the lowest services version this client accepts.
package unnamed;

public final class ApiConstants {
    public static final int VERSION_CODE = 1;
}
