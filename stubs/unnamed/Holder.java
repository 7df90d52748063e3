// Stand-in for the UI toolkit's value holder (a ref whose value is read).
package unnamed;

public class Holder {
    public Object value;
}
