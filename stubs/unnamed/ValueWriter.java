// Stand-in for Flogger's key/value handler; ContextWriter is the formatting one.
package unnamed;

public interface ValueWriter {
    void appendField(Object value, String name);
}
