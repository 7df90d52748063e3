// Stand-in for the UI toolkit's IME edit buffer: its content.
package unnamed;

public class ImeBuffer {
    public StyledText content;
}
