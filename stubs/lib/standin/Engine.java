// Stand-in runtime for Jetpack Compose: groups, remembered slots, locals, nodes, and recomposition from the root.
//
// How a widget stand-in (Material, Text, TextField, ...) works with it:
//   UiNode n = Engine.open(composer, "Button");      // a group keyed by the kind, and a node under the current node
//   n.text = label; n.enabled = enabled; n.checked = on; n.value = v;
//   n.onClick = onClick; n.onChange = onValueChange;  // any function object; UiNode.click() / change(v) call it via Fn
//   n.setModifier(modifier);                          // also takes a clickable modifier's handler and enabled flag
//   Fn.call(content, Scope.INSTANCE, composer, 0);    // content lambdas: Fn.call(f, args...) calls any function object;
//                                                      // nodes the content opens become children of n.
//                                                      // Scope.INSTANCE is the row/column/box scope, ListScope the lazy ones
//   Engine.close(composer);                            // closes the node and its group
// Leaf layouts: PolicyImpl.leaf(composer, "Spacer", modifier). Lazy lists: ListScope.list(composer, "LazyColumn", modifier, content).
// Remembered values by position: Object v = Engine.remember(composer, () -> init); a state: new StateImpl(value, null).
// Several slots or nodes of one kind in a row: Engine.group(composer, key) ... Engine.endGroup(composer).
// Modifier factories: ModifierImpl.with(modifier, "padding", args...), ModifierImpl.handler(modifier, "clickable", onClick, enabled).
// The host: Engine e = new Engine(context); e.view = view; e.setContent(lambda) composes (the lambda gets composer, changed);
// e.root() is the screen (UiNode.print(), find(text, n), first(kind)); a state write recomposes on the main looper.
package standin;

import android.content.Context;
import runtime.ProvidedValue;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class Engine {
    public static final Marker EMPTY = new Marker(0);
    private static final Integer NODE = 125;
    private static final List<Engine> LIVE = new CopyOnWriteArrayList<>();

    private static final class Group {
        final Object key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        Group(Object key) { this.key = key; }
    }

    private static final class Frame {
        final Group g;
        final boolean inserting;
        final int hash;
        UiNode node;
        int slot, kid;
        Frame(Group g, boolean inserting, int hash, UiNode node) { this.g = g; this.inserting = inserting; this.hash = hash; this.node = node; }
    }

    public final Context context;
    public android.view.View view;
    public final app.ui.compose.UiComposer composer = new app.ui.compose.UiComposer(this);
    private Handler handler;
    private final Group top = new Group(0);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Remember> remembered = new ArrayList<>(), forgotten = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private Map<Object, Object> locals = new HashMap<>();
    private Object content;
    private UiNode root = new UiNode("Screen");
    private volatile boolean pending;
    private boolean composing;

    public Engine(Context context) { this.context = context; }

    public static Engine of(Object composer) { return ((runtime.Composer) composer).engine; }

    // Widget helpers (see the comment at the top).
    public static UiNode open(Object composer, String kind) {
        Engine e = of(composer);
        e.start(kind, true);
        return e.node(kind);
    }

    public static void close(Object composer) { of(composer).end(); }

    public static void group(Object composer, Object key) { of(composer).start(key, false); }

    public static void endGroup(Object composer) { of(composer).end(); }

    public static Object remember(Object composer, Supplier<?> init) {
        Engine e = of(composer);
        Object v = e.next();
        if (v == EMPTY) e.update(v = init.get());
        return v;
    }

    public static StateImpl rememberUpdated(Object composer, Object value) {
        StateImpl s = (StateImpl) remember(composer, () -> new StateImpl(value, null));
        s.value = value;
        return s;
    }

    // Updater.set: the node setters write to the current node.
    public static void set(Object composer, Object setter, Object value) { ((NodeOp) setter).apply(of(composer).current(), value); }

    // The key-hash helpers: remember the hash and set it.
    public static void keyHash(Object composer, int hash, Object setter) {
        of(composer).update(hash);
        set(composer, setter, hash);
    }

    // The host.
    public UiNode setContent(Object content) {
        this.content = content;
        if (!LIVE.contains(this)) LIVE.add(this);
        return compose();
    }

    public UiNode root() { return root; }

    public UiNode compose() {
        if (composing) { invalidate(); return root; }
        composing = true;
        pending = false;
        UiNode screen = new UiNode("Screen");
        stack.clear();
        stack.add(new Frame(top, top.slots.isEmpty() && top.kids.isEmpty(), 0, screen));
        sync();
        try {
            Fn.call(content, composer, 0);
            end();
        } finally {
            stack.clear();
            composing = false;
        }
        root = screen;
        apply();
        return root;
    }

    public void dispose() {
        LIVE.remove(this);
        drop(top);
        top.slots.clear();
        top.kids.clear();
        apply();
    }

    public static void invalidateAll() { for (Engine e : LIVE) e.invalidate(); }

    public void invalidate() {
        if (pending) return;
        pending = true;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(() -> { if (pending) compose(); });
    }

    private void apply() {
        List<Remember> gone = new ArrayList<>(forgotten), come = new ArrayList<>(remembered);
        List<Object> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).forgotten();
        for (Remember r : come) r.remembered();
        for (Object f : effects) Fn.call(f);
    }

    // Groups.
    private Frame top() { return stack.get(stack.size() - 1); }

    public void start(Object key, boolean isNode) {
        Frame p = top();
        ArrayList<Group> kids = p.g.kids;
        Group g = null;
        for (int i = p.kid; i < kids.size(); i++)
            if (kids.get(i).key.equals(key)) { g = kids.remove(i); break; }
        boolean inserting = p.inserting || g == null;
        if (g == null) g = new Group(key);
        kids.add(p.kid++, g);
        stack.add(new Frame(g, inserting, Integer.rotateLeft(p.hash, 3) ^ key.hashCode(), p.node));
        sync();
    }

    public void startNode() { start(NODE, true); }

    public void end() {
        Frame f = stack.remove(stack.size() - 1);
        while (f.g.slots.size() > f.slot) forget(f.g.slots.remove(f.g.slots.size() - 1));
        while (f.g.kids.size() > f.kid) drop(f.g.kids.remove(f.g.kids.size() - 1));
        if (!stack.isEmpty()) sync();
    }

    public void skip() {
        Frame f = top();
        f.slot = f.g.slots.size();
        f.kid = f.g.kids.size();
    }

    private void drop(Group g) {
        for (Object v : g.slots) forget(v);
        for (Group k : g.kids) drop(k);
    }

    private void forget(Object v) { if (v instanceof Remember) forgotten.add((Remember) v); }

    private void sync() {
        Frame f = top();
        composer.inserting = f.inserting;
        composer.compoundKeyHash = f.hash;
    }

    // Nodes: the node of the innermost node group; widgets and the node setters write to it.
    public UiNode node(String kind) {
        Frame f = top();
        UiNode n = new UiNode(kind);
        f.node.add(n);
        f.node = n;
        return n;
    }

    public UiNode current() { return top().node; }

    // Slots, as in Compose: in a new group a read finds nothing and a write appends; otherwise a read takes the next slot and a write replaces it.
    public Object next() {
        Frame f = top();
        if (f.inserting) return EMPTY;
        if (f.slot < f.g.slots.size()) return f.g.slots.get(f.slot++);
        f.g.slots.add(EMPTY);
        f.slot++;
        return EMPTY;
    }

    public void update(Object v) {
        Frame f = top();
        Object old = EMPTY;
        if (f.inserting || f.slot == 0) f.g.slots.add(f.slot++, v);
        else old = f.g.slots.set(f.slot - 1, v);
        if (old == v) return;
        forget(old);
        if (v instanceof Remember) remembered.add((Remember) v);
    }

    // Equality for every changed/changedInstance name: with recomposition from the root, an equal input keeps what was remembered.
    public boolean changed(Object v) {
        Object old = next();
        if (old != EMPTY && Objects.equals(old, v)) return false;
        update(v);
        return true;
    }

    public void sideEffect(Object f) { sideEffects.add(f); }

    // Composition locals.
    public Object consume(Object local) {
        return locals.containsKey(local) ? locals.get(local) : ((LocalImpl) local).initial(this);
    }

    public LocalsImpl locals() { return LocalsImpl.INSTANCE; }

    public void provide(ProvidedValue[] values, Runnable body) {
        Map<Object, Object> saved = locals;
        locals = new HashMap<>(saved);
        for (ProvidedValue v : values) locals.put(v.local, v.value);
        try {
            body.run();
        } finally {
            locals = saved;
        }
    }
}
