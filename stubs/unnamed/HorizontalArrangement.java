// Stand-in for the UI toolkit's horizontal arrangement of a row's children.
package unnamed;

public interface HorizontalArrangement {
}
