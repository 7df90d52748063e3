// Stand-in for the UI toolkit's holder of a semantics value.
package unnamed;

public class SemanticsValueHolder {
    public Object value;
}
