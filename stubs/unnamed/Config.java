// Stand-in for the library configuration a PendingState waits for (a type only).
package unnamed;

public class Config {
}
