// Stand-in for Compose's LazyItemScope (obfuscated name).
package s;

public interface c_2 {}
