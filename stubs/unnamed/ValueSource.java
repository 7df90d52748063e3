// Stand-in for the UI toolkit value source wrapped by the default OpcodeInvoker kind.
package unnamed;

public final class ValueSource {
}
