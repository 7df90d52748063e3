// Stand-in for a flag snapshot parse failure (copy A).
package unnamed;

public final class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
