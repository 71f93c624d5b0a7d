// Stand-in for Compose's Arrangement.HorizontalOrVertical (readable name).
package layout;

public interface SpacedArrangement {}
