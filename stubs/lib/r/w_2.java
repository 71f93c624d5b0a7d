// Stand-in for Compose's ColumnScope (obfuscated name).
package r;

public interface w_2 {}
