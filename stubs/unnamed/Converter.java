// Stand-in for the UI toolkit's value converter.
package unnamed;

public interface Converter {
    Object convert(Object value);
}
