// Stand-in for AndroidX Navigation's PopUpToBuilder (obfuscated name): a = inclusive, b = saveState.
package r1;

public final class J_2 {
    public boolean a, b;
}
