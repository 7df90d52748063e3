// Stand-in for the flag storage's package-name pattern.
package unnamed;

import java.util.regex.Pattern;

public final class PackageNamePattern {
    public static final Pattern PACKAGE_PATTERN = Pattern.compile("[a-zA-Z0-9_.]+");
}
