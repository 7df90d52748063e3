// Stand-in for the marker that picks OpcodeInvoker's context-menu constructor.
package unnamed;

public final class ConstructorTag {
}
