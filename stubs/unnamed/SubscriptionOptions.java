// Stand-in for subscription options of the service binder IPlayerService describes (a type only).
package unnamed;

public final class SubscriptionOptions {
}
