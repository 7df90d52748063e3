// Stand-in for the UI toolkit's text menu suspend lambdas on a selection manager: 1 cut, 2 copy, 3 paste.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuTask implements Function2<Object, Object, Object> {
    final Session session;
    final byte kind;

    public MenuTask(Session session, Object completion, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            session.cut();
        } else if (kind == 2) {
            session.copy(true);
        } else {
            session.paste();
        }
        return Unit.INSTANCE;
    }
}
