// Stand-in for a UI toolkit handle that Dispatcher kind 16 lets go of (the stand-in holds nothing).
package unnamed;

public class lv0 {
    public void a() {
    }
}
