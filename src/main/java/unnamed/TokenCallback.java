/*
 * Adapts token results for a Delegate: each error goes to listener.onError and is reported as
 * handled, while an accepted token is stored in listener.sink with its start and end and reported
 * as true.
 */
package unnamed;

public final class TokenCallback implements TokenStateListener {
    public final TokenFilter filter;
    public final Delegate listener;
    public TokenCallback(TokenFilter filter, Delegate listener) {
        this.filter = filter;
        this.listener = listener;
    }
    @Override public final boolean onError(Exception e) {
        listener.onError(e);
        return true;
    }
    @Override public final boolean onToken(TokenResult token) {
        // Only results with status 4 that the filter does not reject carry a token.
        if (token.code == 4 && filter.accepts(token)) {
            String value = token.token;
            // A null token with status 4 goes to ErrorHelper.fail; if that returns, the call
            // reports false like a rejected result.
            if (value != null) {
                long start = token.start;
                long end = token.end;
                Token t = new Token(value, start, end);
                listener.sink.store(t);
                return true;
            }
            ErrorHelper.fail("Null token");
        }
        return false;
    }
}
