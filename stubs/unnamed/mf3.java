// Stand-in for a phenotype flag: the source's value for its key, else its default.
package unnamed;

public class mf3 {
    public final String key;
    public final Object defaultValue;
    public final il0 source;

    public mf3(String key, Object defaultValue, il0 source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public Object get() {
        Object value = source.values.get(key);
        return value != null ? value : defaultValue;
    }
}
