// Stand-in for kotlinx-serialization's SerialDescriptor (a type only).
package unnamed;

public interface TypeDescriptor {
}
