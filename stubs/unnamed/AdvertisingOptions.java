// Stand-in for Nearby's advertising options (as SuspendActionRunner sets them; the stand-in service reads none).
package unnamed;

public final class AdvertisingOptions {
    public Strategy m;
    public boolean n, o, p, q, s, u, v, w, x, y, z, F, G, H, I, L, O, Q, R, S, T, V, W;
    public int A, B, M, P;
    public long D, U;
    public int[] J, K;
}
