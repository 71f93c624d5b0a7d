// Stand-in for Compose's PersistentCompositionLocalMap (obfuscated name).
package I;

public interface n0_2 {}
