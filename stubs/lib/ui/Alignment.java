// Stand-in for Compose's Alignment (readable name).
package ui;

import standin.Placement;

public final class Alignment {
    /**
     * All five share one Placement type, unlike Compose's separate Horizontal and Vertical
     * alignment types.
     */
    public static final Placement CENTER = Placement.CENTER, CENTER_HORIZONTALLY = Placement.CENTER_HORIZONTALLY, TOP_START = Placement.TOP_START,
            CENTER_VERTICALLY = Placement.CENTER_VERTICALLY, START = Placement.START;
}
