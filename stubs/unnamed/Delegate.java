// Stand-in for a Play services task completion source: completes its task (sink).
package unnamed;

public final class Delegate {
    public final Task sink = new Task();

    public void setResult(Object result) {
        sink.store(result);
    }

    public void onError(Exception e) {
        sink.finish(null, e);
    }
}
