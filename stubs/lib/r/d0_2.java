// Stand-in for a Compose layout modifier element of unknown meaning (obfuscated name), kept as data.
package r;

public final class d0_2 extends standin.ModifierImpl {
    public d0_2(int a, int b) { super("element", a, b); }
}
