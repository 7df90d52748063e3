// Stand-in for a measurement component bound to its runtime (host).
package unnamed;

public class AnalyticsComponent {
    public final Object host;

    public AnalyticsComponent(Object host) {
        this.host = host;
    }

    // Told that the runtime's data-collection state may have changed; this stand-in keeps no derived state.
    public void onStateChanged() {
    }
}
