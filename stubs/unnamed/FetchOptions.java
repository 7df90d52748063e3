// Stand-in for the file storage read options.
package unnamed;

public final class FetchOptions {
    public boolean lenient;
}
