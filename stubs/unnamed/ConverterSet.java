// Stand-in for the UI toolkit's set of value converters.
package unnamed;

public final class ConverterSet {
    public final Converter converter;

    public ConverterSet(Converter converter) {
        this.converter = converter;
    }
}
