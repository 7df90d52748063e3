// Stand-in for Nearby's parsed WiFi connectivity fields.
package unnamed;

public final class ParsedFields {
    public Object firstValue, secondValue;
    public int firstInt, secondInt;
}
