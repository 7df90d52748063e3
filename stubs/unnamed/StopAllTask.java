// Stand-in for Nearby's stop-all-endpoints call.
package unnamed;

public final class StopAllTask implements ClientCall {
    public StopAllTask(byte kind) {
    }

    @Override
    public void accept(Object internal, Object completion) {
        ((NearbyClient) internal).service.stopAllEndpoints();
        ((Delegate) completion).setResult(null);
    }
}
