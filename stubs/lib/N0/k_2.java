// Stand-in for Compose's LayoutDirection (obfuscated name).
package N0;

public class k_2 {}
