// Stand-in for Compose's OffsetProvider (type only).
package textselection;

public interface OffsetProvider {}
