// Stand-in for a subscription handle of the service binder IPlayerService describes (a type only).
package unnamed;

public final class SubscriptionHandle {
}
