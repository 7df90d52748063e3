// Stand-in for Firebase Installations' state listener, as the id listener implements it.
package unnamed;

public interface ResultCallback {
    boolean onFailure(Exception exception);

    boolean onResult(Result result);
}
