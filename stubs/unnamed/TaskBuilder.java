// Stand-in for Play services' remote-call builder.
package unnamed;

public final class TaskBuilder {
    public ClientCall run;
    public int methodKey;
    public ListenerHandle handle;
    public String[] features;

    public static TaskBuilder create() {
        return new TaskBuilder();
    }

    /**
     * Returns the builder itself, unchecked, where Play services builds a TaskApiCall.
     */
    public TaskBuilder build() {
        return this;
    }
}
