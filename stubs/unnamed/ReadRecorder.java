// Stand-in for the UI toolkit's snapshot state observer: the states a block reads call onChanged with the scope when written.
package unnamed;

public final class ReadRecorder {
    public void observe(Object scope, Counter onChanged, ClickHandler block) {
        Runnable outer = ObservableState.observer;
        ObservableState.observer = () -> onChanged.invoke(scope);
        try {
            block.invoke();
        } finally {
            ObservableState.observer = outer;
        }
    }
}
