// Stand-in for DataStore's lock file handle (a type only).
package unnamed;

public final class FileHandle {
}
