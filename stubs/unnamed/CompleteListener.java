// Stand-in for Play services' task listeners (complete, success and failure alike).
package unnamed;

public interface CompleteListener {
    void onComplete(Task task);
}
