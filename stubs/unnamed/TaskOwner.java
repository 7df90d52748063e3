// Stand-in for the owner a UI toolkit task runner works for.
package unnamed;

public final class TaskOwner {
}
