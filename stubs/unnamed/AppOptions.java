// Stand-in for Firebase app options: the ids the app was configured with.
package unnamed;

public final class AppOptions {
    public final String applicationId;
    public final String senderId;

    public AppOptions(String applicationId, String senderId) {
        this.applicationId = applicationId;
        this.senderId = senderId;
    }
}
