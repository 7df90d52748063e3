// Stand-in for Play services' client version constant.
package unnamed;

public final class ClientVersion {
    public static final int CURRENT = ApiConstants.VERSION_CODE;
}
