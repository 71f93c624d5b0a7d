// Stand-in for Compose's Outline (obfuscated name).
package b0;

public abstract class I_2 {}
