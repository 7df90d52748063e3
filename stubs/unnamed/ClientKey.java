// Stand-in for Play services' API key: one per client, so each client has its own cache.
package unnamed;

public final class ClientKey {
    final ConnectionsClient client;

    public ClientKey(ConnectionsClient client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientKey && ((ClientKey) other).client == client;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(client);
    }
}
