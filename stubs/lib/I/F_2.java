// Stand-in for Compose's State as returned by derivedStateOf (obfuscated name).
package I;

public interface F_2 extends W0_2 {}
