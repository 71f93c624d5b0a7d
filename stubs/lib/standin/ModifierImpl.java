// Stand-in runtime: a modifier as plain data, a list of elements (name, arguments, handler, flag); then() joins two.
package standin;

import java.util.ArrayList;
import ui.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * A modifier is a flat list of named elements, and then() joins two lists instead of nesting them.
 * Neither class overrides equals, so modifiers compare by identity, whereas Compose's elements
 * compare by value.
 */
public class ModifierImpl implements Modifier, ui.UiModifier, modifier.ModifierChain {
    public static final class Element {
        public final String name;
        public final Object fn;
        public final boolean flag;
        public final List<Object> args;

        public Element(String name, Object fn, boolean flag, Object... args) {
            this.name = name;
            this.fn = fn;
            this.flag = flag;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() { return name + args; }
    }

    public final List<Element> elements;

    public ModifierImpl() { elements = List.of(); }

    private ModifierImpl(List<Element> elements) { this.elements = elements; }

    protected ModifierImpl(String name, Object... args) { this(List.of(new Element(name, null, true, args))); }

    public static ModifierImpl of(Object m) { return m instanceof ModifierImpl ? (ModifierImpl) m : new ModifierImpl(); }

    // The modifier m followed by one element (with a handler and a flag, as clickable(enabled, onClick)).
    public static ModifierImpl handler(Object m, String name, Object fn, boolean flag, Object... args) {
        return of(m).then(new ModifierImpl(List.of(new Element(name, fn, flag, args))));
    }

    public static ModifierImpl with(Object m, String name, Object... args) { return handler(m, name, null, true, args); }

    @Override
    public ModifierImpl then(Object other) {
        ModifierImpl o = of(other);
        if (o.elements.isEmpty()) return this;
        if (elements.isEmpty()) return o;
        List<Element> all = new ArrayList<>(elements);
        all.addAll(o.elements);
        return new ModifierImpl(List.copyOf(all));
    }

    public Element find(String name) {
        for (Element e : elements) if (e.name.equals(name)) return e;
        return null;
    }

    @Override
    public String toString() { return "Modifier" + elements; }
}
