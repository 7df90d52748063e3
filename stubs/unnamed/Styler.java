// Stand-in for the UI toolkit's holder of a semantics value.
package unnamed;

public class Styler {
    public Object value;
}
