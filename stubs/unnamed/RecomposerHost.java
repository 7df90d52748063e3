// Stand-in for the UI toolkit's recomposer: its lock, effect job, state flow, pending work and failure.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public class RecomposerHost {
    public final Object lock = new Object();
    public Job job;
    public MutableStateFlow stateFlow;
    public Object pending;
    public Throwable failure;
}
