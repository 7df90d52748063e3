// Stand-in for Play services' remote call: runs against the internal client and completes the task.
package unnamed;

public interface ClientCall {
    void accept(Object client, Object completion);
}
