// Stand-in for a string-join helper.
package unnamed;

public final class TextJoin {
    public static String join(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
        return builder.toString();
    }
}
