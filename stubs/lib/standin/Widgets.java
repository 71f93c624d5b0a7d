// Stand-in runtime: what the Material widget names emit (a node of their kind with text, flags, handlers), shared by all their aliases.
package standin;

public final class Widgets {
    private Widgets() {}

    // A $default call: bit i of mask set means parameter i takes its default.
    public static boolean given(int mask, int bit) { return (mask & 1 << bit) == 0; }

    public static UiNode open(Object composer, String kind, Object modifier) {
        UiNode n = Engine.open(composer, kind);
        n.setModifier(modifier);
        return n;
    }

    public static void leaf(Object composer, String kind, Object modifier, String text, Object value) {
        UiNode n = open(composer, kind, modifier);
        n.text = text;
        n.value = value;
        Engine.close(composer);
    }

    public static void text(Object composer, Object text, Object modifier) { leaf(composer, "Text", modifier, String.valueOf(text), null); }

    // An icon node carries its name (and its content description as text).
    public static void icon(Object composer, Object icon, String description, Object modifier) { leaf(composer, "Icon", modifier, description, icon); }

    // Calls a content lambda, with a receiver scope first when it has one; null content emits nothing.
    public static void content(Object composer, Object f, Object scope) {
        if (f == null) return;
        if (scope == null) Fn.call(f, composer, 0);
        else Fn.call(f, scope, composer, 0);
    }

    public static void button(Object composer, String kind, Object onClick, Object modifier, boolean enabled, Object content) {
        UiNode n = open(composer, kind, modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        content(composer, content, Scope.INSTANCE);
        Engine.close(composer);
    }

    // A container: a node of the kind, then the slots in order (each null slot is skipped).
    public static UiNode box(Object composer, String kind, Object modifier, Object scope, Object... slots) {
        UiNode n = open(composer, kind, modifier);
        for (Object s : slots) content(composer, s, scope);
        Engine.close(composer);
        return n;
    }

    public static void scaffold(Object composer, Object modifier, Object topBar, Object bottomBar, Object content) {
        open(composer, "Scaffold", modifier);
        content(composer, topBar, null);
        if (content != null) Fn.call(content, new layout.PaddingValues(0, 0, 0, 0), composer, 0);
        content(composer, bottomBar, null);
        Engine.close(composer);
    }

    public static void progress(Object composer, Object modifier) { leaf(composer, "Progress", modifier, null, null); }
}
