// Stand-in for Nearby's payload transfer update.
package unnamed;

public final class TransferData {
}
