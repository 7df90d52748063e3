// Stand-in for Nearby's payload listener type, whose name keys the registration.
package unnamed;

public final class MultiGameLinkListener {
}
