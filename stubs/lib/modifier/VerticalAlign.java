// Stand-in for Compose's Alignment.Vertical (readable name).
package modifier;

public interface VerticalAlign {}
