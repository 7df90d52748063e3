// Stand-in for Firebase Installations' token-expiry check (true means expired).
package unnamed;

public interface TokenFilter {
    boolean accepts(TokenResult result);
}
