// Stand-in for the UI toolkit's host view (node ids, rect manager, autofill).
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class AndroidView extends View {
    final SparseArray<LayoutNode> layoutNodes = new SparseArray<>();
    RectManager rectManager;
    AutofillManager autofillManager;

    public AndroidView(Context context) {
        super(context);
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    public SparseArray<LayoutNode> getLayoutNodes_2() {
        return layoutNodes;
    }

    public AutofillManager getAutofillManager_2() {
        return autofillManager;
    }

    public void invalidateLayout() {
        requestLayout();
    }
}
