// Stand-in for Nearby's log tags.
package unnamed;

public final class LogTags {
    public static Object forTag(String tag) {
        return tag;
    }
}
