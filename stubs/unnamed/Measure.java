// Stand-in for the UI toolkit value handed to a Renderer: a state and a value to convert.
package unnamed;

public class Measure {
    public StateHolder state;
    public Object value;
}
