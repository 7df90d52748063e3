// Stand-in for a Firebase Installations entry: its registration status and value.
package unnamed;

public final class Result {
    public int status;
    public Object value;
}
