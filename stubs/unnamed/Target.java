// Stand-in for the UI toolkit object a TargetTask triggers.
package unnamed;

public interface Target {
    void trigger();
}
