// Stand-in for Compose's Modifier (readable name).
package modifier;

import ui.Modifier;

public interface ModifierChain extends Modifier {}
