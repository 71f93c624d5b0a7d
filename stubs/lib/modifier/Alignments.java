// Stand-in for Compose's Alignment (readable name).
package modifier;

import standin.Placement;

public final class Alignments {
    public static final Placement boxAlignment = Placement.CENTER, columnAlignment = Placement.START, rowAlignment = Placement.CENTER_VERTICALLY;
}
