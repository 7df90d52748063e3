// Stand-in for Firebase Installations' token check (true means the token is still valid).
package unnamed;

public interface TokenFilter {
    boolean accepts(TokenResult result);
}
