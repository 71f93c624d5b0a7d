// Stand-in for Compose's Alignment (readable name).
package ui;

import standin.Placement;

public final class Alignments {
    public static final Placement centerVertically = Placement.CENTER_VERTICALLY, start = Placement.START;
}
