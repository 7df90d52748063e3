// Stand-in for the UI toolkit's platform autofill binding type.
package unnamed;

public interface AutofillTarget {
}
