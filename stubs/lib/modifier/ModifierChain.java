// Stand-in for Compose's Modifier (readable name).
package modifier;

public interface ModifierChain extends U.o_2 {}
