// Stand-in for the UI toolkit's host view (node ids, rect manager, autofill, hover events, locales, snapshot observer).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class AndroidView extends View {
    final SparseArray<LayoutNode> layoutNodes = new SparseArray<>();
    RectManager rectManager;
    AutofillManager autofillManager;
    static SystemPropertiesCallback propertiesCallback;
    static Class systemPropertiesClass;
    static Method addChangeCallbackMethod;
    static final ViewSet attachedViews = new ViewSet();
    ViewGroup childContainer;
    final StateHolder enabledState = new StateHolder(true);
    MotionEvent previousMotionEvent;
    long lastMotionEventTime;
    Runnable motionEventRunnable;
    final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public AndroidView(Context context) {
        super(context);
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    public SparseArray<LayoutNode> getLayoutNodes_2() {
        return layoutNodes;
    }

    public Configuration getConfiguration() {
        return getResources().getConfiguration();
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public AutofillManager getAutofillManager_2() {
        return autofillManager;
    }

    public void invalidateLayout() {
        requestLayout();
    }
}
