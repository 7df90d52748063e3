// Stand-in for Firebase Installations' state listener.
package unnamed;

public interface TokenStateListener {
    boolean onError(Exception e);

    boolean onToken(TokenResult result);
}
