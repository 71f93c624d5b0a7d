// Stand-in runtime: one node of the composed screen (kind, text, value, flags, handlers, children); printed as indented text.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public String kind;
    public String text;
    public Object value;
    public boolean enabled = true;
    public Boolean checked;
    public boolean focused;
    public Object onClick;
    public Object onChange;
    public Object onDismiss;
    public Object policy;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) { this.kind = kind; }

    public UiNode add(UiNode child) {
        children.add(child);
        return child;
    }

    // Takes the modifier's click handler and enabled flag (clickable, toggleable, selectable).
    public void setModifier(Object m) {
        if (m instanceof ModifierImpl) {
            ModifierImpl.Element c = ((ModifierImpl) m).find("clickable");
            if (c != null && onClick == null) {
                onClick = c.fn;
                enabled = c.flag;
            }
        }
    }

    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        sb.append("  ".repeat(depth)).append(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (value != null) sb.append(" = ").append(value);
        if (checked != null) sb.append(checked ? " [x]" : " [ ]");
        if (!enabled) sb.append(" [disabled]");
        sb.append('\n');
        for (UiNode c : children) c.print(sb, depth + 1);
    }

    public boolean contains(String s) {
        if (text != null && text.contains(s)) return true;
        for (UiNode c : children) if (c.contains(s)) return true;
        return false;
    }

    // The n-th (from 1) enabled node with a click handler whose text or a descendant's text contains s (the innermost such node), or null.
    public UiNode find(String s, int n) {
        List<UiNode> out = new ArrayList<>();
        collect(s, out);
        return n >= 1 && n <= out.size() ? out.get(n - 1) : null;
    }

    public UiNode find(String s) { return find(s, 1); }

    private void collect(String s, List<UiNode> out) {
        int before = out.size();
        for (UiNode c : children) c.collect(s, out);
        if (out.size() == before && onClick != null && enabled && contains(s)) out.add(before, this);
    }

    // The first node of this kind (depth first), or null.
    public UiNode first(String k) {
        if (k.equals(kind)) return this;
        for (UiNode c : children) {
            UiNode r = c.first(k);
            if (r != null) return r;
        }
        return null;
    }

    public void click() { Fn.call(onClick); }

    public void change(Object v) { Fn.call(onChange, v); }
}
