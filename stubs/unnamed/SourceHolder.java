// Stand-in for Nearby's flag source holder.
package unnamed;

public final class SourceHolder {
    public Object value;
}
