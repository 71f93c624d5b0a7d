// Stand-in for AndroidX ViewModelStoreOwner (obfuscated name); the store itself is kept by R.j_2.
package androidx.lifecycle;

public interface U_2 {}
