// Stand-in runtime: an arrangement or alignment, kept by name only (nothing is placed).
package standin;

import ui.VerticalAlignment;
import layout.SpacedArrangement;
import layout.HorizontalArrangement;

/**
 * Unlike Compose's arrangements and alignments, which compute positions, these only hold a name.
 */
public final class Placement implements HorizontalArrangement, SpacedArrangement, VerticalAlignment, modifier.VerticalAlign {
    public static final Placement START = new Placement("Start"), TOP = new Placement("Top"), BOTTOM = new Placement("Bottom"),
            SPACE_BETWEEN = new Placement("SpaceBetween"), TOP_START = new Placement("TopStart"), CENTER = new Placement("Center"),
            CENTER_VERTICALLY = new Placement("CenterVertically"), CENTER_HORIZONTALLY = new Placement("CenterHorizontally");
    public final String name;

    public Placement(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
