// Stand-in for Compose's Composer (obfuscated name; one-letter aliases over runtime.Composer).
package I;

public class p_2 extends runtime.Composer {
    public boolean O;
    public int P;

    public p_2(standin.Engine engine) { super(engine); }

    public boolean y() { return isSkipping(); }
    public void M() { skipToGroupEnd(); }
    public void R(int key) { startReplaceGroup(key); }
    public void S(int key) { startReplaceGroup(key); }
    public void p(boolean isNode) { end(isNode); }
    public Object H() { return rememberedValue(); }
    public void b0(Object value) { updateRememberedValue(value); }
    public boolean h(Object value) { return changed(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public standin.LocalsImpl m() { return currentLocals(); }
    public void V() { startReusableNode(); }
    public void l(Object factory) { createNode(factory); }
    public void e0() { useNode(); }
}
