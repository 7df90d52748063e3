// Stand-in for the UI toolkit's receiver of a state value and a converted value.
package unnamed;

public interface Renderer {
    void render(Object state, Object value);
}
