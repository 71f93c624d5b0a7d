// Stand-in for AndroidX AndroidViewModel (obfuscated name).
package androidx.lifecycle;

public abstract class a_2 extends N_2 {
    public a_2(android.app.Application application) {}
}
