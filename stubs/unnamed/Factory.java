// Stand-in for the Firebase component factory type: makes (or hands out) the component's instance.
package unnamed;

public interface Factory {
    Object create();
}
