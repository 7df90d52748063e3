// Stand-in for the lifecycle library's start-stop effect scope, handed to the effect.
package unnamed;

public final class ItemSource {
}
