// Stand-in for the lifecycle library's Lifecycle: observers (Counters called with each LifecycleEvent), which on being added catch up with the events to the current state.
package unnamed;

import java.util.ArrayList;

public final class Lifecycle {
    private final ArrayList<Counter> observers = new ArrayList<>();
    // 0 initialized or destroyed, 1 created, 2 started, 3 resumed.
    private int state;

    public void addObserver(Counter observer) {
        observers.add(observer);
        for (int i = 0; i < state; i++) {
            observer.invoke(LifecycleEvent.values()[i]);
        }
    }

    public void removeObserver(Counter observer) {
        observers.remove(observer);
    }

    void handle(LifecycleEvent event) {
        int i = event.ordinal();
        state = i < 3 ? i + 1 : 5 - i;
        for (Counter observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }
}
