// Stand-in for a library's default record (library unknown).
package unnamed;

public final class DefaultRecord {
}
