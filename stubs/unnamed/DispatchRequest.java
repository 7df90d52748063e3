// Stand-in for androidx profileinstaller's synchronous executor handed to the profile write.
package unnamed;

public final class DispatchRequest {
}
