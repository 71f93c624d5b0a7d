// Stand-in for a Compose layout modifier element of unknown meaning, kept as data.
package layout;

public final class ModifierElement extends standin.ModifierImpl {
    public ModifierElement(int a, int b) { super("element", a, b); }
}
