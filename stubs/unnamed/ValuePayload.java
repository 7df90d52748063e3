// Stand-in for the UI toolkit value the default OpcodeInvoker kind is called with.
package unnamed;

public final class ValuePayload {
}
