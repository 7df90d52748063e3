// Stand-in for a protobuf stream parser.
package unnamed;

import java.io.InputStream;

public interface LazyParser {
    ParsedMessage parse(InputStream stream, ExtensionRegistry2 options);
}
