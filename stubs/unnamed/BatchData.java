// Stand-in for the measurement SDK's batch-upload request.
package unnamed;

public class BatchData {
}
