/*
 * Runs one of two callbacks chosen by the kind byte. Kind 0 forwards an AccessibilityEvent to the
 * owning view's parent and returns that parent's boolean answer. Any other kind casts its argument
 * to nq1 and registers observation through the owner view's snapshot observer, using the holder's
 * changeCallback and a new SnapshotObserverAction of kind 1, then returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;

public final class ViewCallbackFunction implements Counter {
    public final byte kind;
    public final ViewHolder owner;

    public ViewCallbackFunction(ViewHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object nodeObj) {
        byte kind = this.kind;
        final ViewHolder viewHolder = this.owner;
        switch (kind) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent) nodeObj;
                final View view = viewHolder.view;
                // Ask the parent to send the event on behalf of the view.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            default:
                nq1 layoutNode = (nq1) nodeObj;
                // Observe only while the node's own set still holds it.
                if (layoutNode.n.contains(layoutNode)) {
                    SnapshotObserver snapshotObserver = viewHolder.view.getSnapshotObserver();
                    ViewCallbackFunction viewCallbackFunction = viewHolder.changeCallback;
                    SnapshotObserverAction snapshotObserverAction = new SnapshotObserverAction(layoutNode, viewHolder, (byte) 1);
                    // The holder's own changeCallback is passed as the callback, so this same kind
                    // of function runs again whenever the observation fires.
                    snapshotObserver.observer.observe(layoutNode, viewCallbackFunction, snapshotObserverAction);
                }

                return Unit.INSTANCE;
        }
    }
}
