// Stand-in for a Play services client with a messaging service.
package unnamed;

public final class MessagingClient {
    public MessagingService service;

    public MessagingService getService() {
        return service;
    }
}
