// Stand-in for the UI toolkit's context menu label lambdas: 9 a TextItem's label, 26 a classification's, 27 a RemoteAction's title.
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function0;

public final class MenuLabel implements Function0<Object> {
    final Object item;
    final byte kind;

    public MenuLabel(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override public Object invoke() {
        return kind == 9 ? ((TextItem) item).label
                : kind == 26 ? String.valueOf(((TextClassification) item).getLabel()) : String.valueOf(((RemoteAction) item).getTitle());
    }
}
