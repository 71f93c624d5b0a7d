// Stand-in for AndroidX Navigation's NavViewModelStoreProvider (obfuscated name).
package r1;

public interface o_2 {}
