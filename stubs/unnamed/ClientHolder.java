// Stand-in for a Play services client with a one-way service.
package unnamed;

public final class ClientHolder {
    public ClientStub service;

    public ClientStub getService() {
        return service;
    }
}
