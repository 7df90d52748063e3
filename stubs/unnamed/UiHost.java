// Stand-in for the UI toolkit's activity host: shows a composable in a plain Activity and hands it the back press and lifecycle events.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;

/**
 * new UiHost(activity) takes the activity's content view and follows its lifecycle; setContent(content) shows a
 * composable, content being a Function2 called with (Composer composer, Integer changed) such as a screen's restart
 * lambda; the activity's onBackPressed calls onBackPressed() and goes on with its own only when that returns false.
 */
public final class UiHost implements Application.ActivityLifecycleCallbacks, LifecycleOwner {
    public final Activity activity;
    final FrameLayout root;
    private final ArrayList<Listener> listeners = new ArrayList<>();
    private final HashMap<Object, Object> locals = new HashMap<>();
    private final Lifecycle lifecycle = new Lifecycle();
    private Composer composer;

    /** A back handler kept in a remembered slot while its composable is shown. */
    static final class Listener implements DisposableHandle {
        final UiHost host;
        ClickHandler handler;

        Listener(UiHost host) {
            this.host = host;
        }

        @Override public void dispose() {
            host.listeners.remove(this);
        }
    }

    public UiHost(Activity activity) {
        this.activity = activity;
        root = new FrameLayout(activity);
        activity.setContentView(root);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /** Shows content in place of what was shown (whose effects and handlers end). */
    public void setContent(Function2 content) {
        if (composer != null) {
            composer.dispose();
        }
        composer = new Composer(this, content);
        composer.compose();
    }

    @Override public Lifecycle lifecycle() {
        return lifecycle;
    }

    /** Gives the back press to the latest back handler; false when there is none. */
    public boolean onBackPressed() {
        if (listeners.isEmpty()) {
            return false;
        }
        listeners.get(listeners.size() - 1).handler.invoke();
        return true;
    }

    /** Ends the composition; done when the activity is destroyed. */
    public void dispose() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    /** Runs r on the main thread soon, ahead of any wait for the next layout pass (as frame work does). */
    static void post(Runnable r) {
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), r);
        message.setAsynchronous(true);
        message.sendToTarget();
    }

    Object local(Object key) {
        return locals.computeIfAbsent(key, k -> ((Function1<Context, Object>) k).invoke(activity));
    }

    /** Keeps the back handler registered while the calling composable stays. */
    static void listen(Composer composer, ClickHandler handler) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            Listener listener = new Listener(composer.host);
            composer.host.listeners.add(listener);
            composer.updateRememberedValue(slot = listener);
        }
        ((Listener) slot).handler = handler;
    }

    private void dispatch(Activity a, LifecycleEvent event) {
        if (a != activity) {
            return;
        }
        lifecycle.handle(event);
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle state) {
        dispatch(a, LifecycleEvent.ON_CREATE);
    }

    @Override public void onActivityStarted(Activity a) {
        dispatch(a, LifecycleEvent.ON_START);
    }

    @Override public void onActivityResumed(Activity a) {
        dispatch(a, LifecycleEvent.ON_RESUME);
    }

    @Override public void onActivityPaused(Activity a) {
        dispatch(a, LifecycleEvent.ON_PAUSE);
    }

    @Override public void onActivityStopped(Activity a) {
        dispatch(a, LifecycleEvent.ON_STOP);
    }

    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override public void onActivityDestroyed(Activity a) {
        dispatch(a, LifecycleEvent.ON_DESTROY);
    }
}
