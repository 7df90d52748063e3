// Stand-in for a UI toolkit pager state: its pages.
package unnamed;

import java.util.List;

public class PageSource {
    public List<Object> pages;
}
