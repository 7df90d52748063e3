// Stand-in for a UI toolkit modifier node visited by Dispatcher kinds 13 and 14 (the stand-in keeps no node state).
package unnamed;

public class aj {
    public void N0() {
    }
}
