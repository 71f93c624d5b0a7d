// Stand-in for Compose's DrawStyle (obfuscated name).
package d0;

public abstract class e_2 {}
