// Stand-in for a Firebase Installations entry as a listener sees it.
package unnamed;

public final class TokenResult {
    public int code;
    public String token;
    public long start, end;
}
