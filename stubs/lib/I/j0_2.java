// Stand-in for Compose's MutableState (obfuscated name).
package I;

public interface j0_2 extends c0_2 {}
