// Stand-in for Play services' object wrapper passed over the binder.
package unnamed;

public final class ErrorDetail {
    public final Object value;

    public ErrorDetail(Object value) {
        this.value = value;
    }
}
