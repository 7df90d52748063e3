// Stand-in for the UI toolkit's default value converters.
package unnamed;

public final class ConverterDefaults {
    public static final ConverterSet defaults = new ConverterSet(value -> value);
}
