// Stand-in for a Firebase Installations auth token.
package unnamed;

public final class Token {
    public final String token;

    public Token(String token, long start, long end) {
        this.token = token;
    }
}
