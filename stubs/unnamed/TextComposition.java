// Stand-in for the UI toolkit's IME composition range; valid() is null once it no longer applies.
package unnamed;

public interface TextComposition {
    Object valid();
}
