// Stand-in for the Play services object a messaging callback reports to.
package unnamed;

public final class MessagingCallbackTarget {
}
