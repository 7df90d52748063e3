// Stand-in for the UI toolkit's text menu lambdas on a selection manager: 0 select all, 1 whether select all still changes the selection, 2 autofill.
package unnamed;

import kotlin.Unit;

public final class SessionAction implements ClickHandler {
    final Session session;
    final byte kind;

    public SessionAction(Session session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override public Object invoke() {
        if (kind == 1) {
            return TextRange.length(session.currentValue().selection) != session.currentValue().text.text.length();
        }
        if (kind == 0) {
            session.selectAll();
        } else {
            session.autofill();
        }
        return Unit.INSTANCE;
    }
}
