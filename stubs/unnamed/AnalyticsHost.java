// Stand-in for the measurement client host: the service it talks to.
package unnamed;

public class AnalyticsHost {
    public MeasurementService service;
}
