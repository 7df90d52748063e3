// Stand-in for Firebase measurement's upload configuration.
package unnamed;

public final class Flags {
    public boolean uploadAll;

    public boolean shouldUploadAll() {
        return uploadAll;
    }
}
