// Stand-in for the UI toolkit's holder of items to consume.
package unnamed;

import java.util.List;

public class EachHolder {
    public List<?> items;
}
