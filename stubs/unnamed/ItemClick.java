// Stand-in for the UI toolkit's menu click lambdas: 12 a TextItem's click, then the menu closes; 20 a classification's intent; 21 launches a suspend task in a scope.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClick implements ClickHandler {
    final Object first, second;
    final byte kind;

    public ItemClick(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override public Object invoke() {
        if (kind == 12) {
            ((TextItem) first).onClick.invoke();
            ((ContextMenuState) second).open = false;
        } else if (kind == 20) {
            ((Context) first).startActivity(((TextClassification) second).getIntent());
        } else {
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) second);
        }
        return Unit.INSTANCE;
    }
}
