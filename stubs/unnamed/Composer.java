// Stand-in for the UI toolkit's composer: a tree of groups that keeps remembered slots, restart scopes and the views it emitted.
package unnamed;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Changes reach the views at once, as groups start and end, while the toolkit's composer records
 * them and applies them only after composition.
 */
public class Composer {
    private static final int NODE_KEY = 125, DEFAULTS_KEY = -127;

    /** A group of the composition; its runnable form asks for its recomposition. */
    static final class Group implements Runnable {
        final int key;
        final Group parent;
        final Composer owner;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ScopeUpdate scope;
        boolean isNode, invalid, disposed;
        View node;
        // How many views this group puts directly into the view of its enclosing node.
        int nodeCount;

        Group(int key, Group parent, Composer owner) {
            this.key = key;
            this.parent = parent;
            this.owner = owner;
        }

        @Override public void run() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                UiHost.post(this);
                return;
            }
            Group target = this;
            while (target.parent != null && target.scope.updateBlock == null) {
                target = target.parent;
            }
            if (!target.disposed && !target.invalid) {
                target.invalid = true;
                owner.schedule(target);
            }
        }
    }

    /** The views of a node: where the next emitted view goes. */
    private static final class Nodes {
        ViewGroup view;
        int cursor;

        Nodes(ViewGroup view, int cursor) {
            this.view = view;
            this.cursor = cursor;
        }
    }

    private static final class Frame {
        Group group;
        int slot, child, nodeStart;
        boolean inserting, wasInvalid;
        Nodes outer, inner;
        Runnable observer;
    }

    public boolean inserting;
    /**
     * This stays 0 here, while the toolkit's composer derives it from the keys of the enclosing
     * groups.
     */
    public long compoundKeyHash;
    final UiHost host;
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)).plus(new FrameClocks()));
    private final Function2 content;
    private final Group root = new Group(0, null, this);
    private final ArrayList<Group> pending = new ArrayList<>();
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final LocalMap locals = new LocalMap(this);

    Composer(UiHost host, Function2 content) {
        this.host = host;
        this.content = content;
        root.isNode = true;
        root.node = host.root;
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private Group start(int key) {
        Frame p = top();
        ArrayList<Group> children = p.group.children;
        Group g = null;
        for (int i = p.child; i < children.size(); i++) {
            if (children.get(i).key == key) {
                g = children.get(i);
                // Groups passed over are gone from the composition.
                while (children.get(p.child) != g) {
                    discard(children.remove(p.child), p.inner);
                }
                break;
            }
        }
        Frame f = new Frame();
        f.inserting = g == null;
        if (g == null) {
            g = new Group(key, p.group, this);
            children.add(p.child, g);
        }
        p.child++;
        f.group = g;
        f.outer = f.inner = p.inner;
        f.nodeStart = p.inner.cursor;
        stack.add(f);
        inserting = f.inserting;
        return g;
    }

    private Group end() {
        Frame f = stack.remove(stack.size() - 1);
        Group g = f.group;
        while (g.children.size() > f.child) {
            discard(g.children.remove(f.child), f.inner);
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode) {
            f.outer.cursor++;
            g.nodeCount = 1;
        } else {
            g.nodeCount = f.outer.cursor - f.nodeStart;
        }
        inserting = !stack.isEmpty() && top().inserting;
        return g;
    }

    private void discard(Group g, Nodes at) {
        if (at.view != null && g.nodeCount > 0) {
            at.view.removeViews(at.cursor, g.nodeCount);
        }
        dispose(g);
    }

    private static void dispose(Group g) {
        g.disposed = true;
        for (Object slot : g.slots) {
            forget(slot);
        }
        for (Group child : g.children) {
            dispose(child);
        }
    }

    // A remembered value that leaves the composition lets go of what it holds (effects, listeners).
    private static void forget(Object value) {
        // Only DisposableHandle values are released here, while the toolkit calls onForgotten on
        // RememberObserver values once changes are applied.
        if (value instanceof DisposableHandle) {
            ((DisposableHandle) value).dispose();
        }
    }

    public void startRestartGroup(int key) {
        Group g = start(key);
        if (g.scope == null) {
            g.scope = new ScopeUpdate();
        }
        Frame f = top();
        f.wasInvalid = g.invalid;
        g.invalid = false;
        f.observer = ObservableState.observer;
        ObservableState.observer = g;
    }

    public ScopeUpdate endRestartGroup() {
        ObservableState.observer = top().observer;
        return end().scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY);
    }

    public boolean getDefaultsInvalid() {
        // This is always false here, while the toolkit's composer reports true when the defaults
        // must be computed again.
        return false;
    }

    public void endDefaults() {
        end();
    }

    /** true ends a node, false a replace group. */
    public void end(boolean node) {
        end();
    }

    public void startNode() {
        Group g = start(NODE_KEY);
        g.isNode = true;
        top().inner = new Nodes(g.node instanceof ViewGroup ? (ViewGroup) g.node : null, 0);
    }

    // The node's view is made when its policy (or, for a leaf, its view) is set, so these have nothing to do.
    public void createNode(NodeConstructor factory) {
    }

    public void useNode() {
    }

    View node() {
        return top().group.node;
    }

    /** Puts v in place of the current node's view. */
    void setNode(View v) {
        Frame f = top();
        ViewGroup parent = f.outer.view;
        if (f.group.node != null) {
            parent.removeViewAt(f.outer.cursor);
        }
        f.group.node = v;
        parent.addView(v, f.outer.cursor);
        f.inner.view = v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    public Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.slot == slots.size()) {
            slots.add(ComposerEmpty.INSTANCE);
        }
        return slots.get(f.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value) {
            forget(old);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerEmpty.INSTANCE && Objects.equals(old, value)) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    /** force is bit 0 of the dirty flags; a new or invalidated group always runs. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        Frame f = top();
        return parametersChanged || force != 0 || f.inserting || f.wasInvalid;
    }

    public void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
        f.outer.cursor = f.nodeStart + f.group.nodeCount;
    }

    public Object consume(Object local) {
        return host.local(local);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    void schedule(Group g) {
        pending.add(g);
        if (pending.size() == 1) {
            UiHost.post(this::recomposePending);
        }
    }

    private static int depth(Group g) {
        int d = 0;
        for (Group a = g.parent; a != null; a = a.parent) {
            d++;
        }
        return d;
    }

    // Outer scopes first: recomposing them may already redo the inner ones.
    private void recomposePending() {
        while (!pending.isEmpty()) {
            Group next = pending.get(0);
            for (Group g : pending) {
                if (depth(g) < depth(next)) {
                    next = g;
                }
            }
            pending.remove(next);
            if (next.invalid && !next.disposed) {
                recompose(next);
            }
        }
    }

    /** Composes the content from the root. */
    void compose() {
        Frame f = new Frame();
        f.group = root;
        f.outer = f.inner = new Nodes(host.root, 0);
        f.inserting = inserting = root.children.isEmpty();
        stack.add(f);
        root.invalid = false;
        ObservableState.observer = root;
        try {
            content.invoke(this, 0);
            while (root.children.size() > f.child) {
                discard(root.children.remove(f.child), f.inner);
            }
        } finally {
            ObservableState.observer = null;
            stack.clear();
        }
    }

    private void recompose(Group g) {
        if (g == root) {
            compose();
            return;
        }
        Group parent = g.parent;
        Group enclosing = parent;
        int offset = 0;
        for (Group c = g; ; c = enclosing, enclosing = enclosing.parent) {
            for (Group sibling : enclosing.children) {
                if (sibling == c) {
                    break;
                }
                offset += sibling.nodeCount;
            }
            if (enclosing.isNode) {
                break;
            }
        }
        Frame f = new Frame();
        f.group = parent;
        f.child = parent.children.indexOf(g);
        f.slot = parent.slots.size();
        f.outer = f.inner = new Nodes((ViewGroup) enclosing.node, offset);
        stack.add(f);
        int before = g.nodeCount;
        try {
            g.scope.updateBlock.invoke(this, 1);
        } finally {
            ObservableState.observer = null;
            stack.clear();
        }
        for (Group a = parent; a != enclosing; a = a.parent) {
            a.nodeCount += g.nodeCount - before;
        }
    }

    void dispose() {
        dispose(root);
        pending.clear();
        CoroutineScopeKt.cancel(scope, null);
        host.root.removeAllViews();
    }
}
