// Stand-in for AndroidX ViewModel (obfuscated name): clear() calls d() (onCleared) and cancels the scope.
package androidx.lifecycle;

public abstract class N_2 {
    q1.a_2 scope;

    protected void d() {}

    public final void clear() {
        if (scope != null) scope.close();
        d();
    }
}
