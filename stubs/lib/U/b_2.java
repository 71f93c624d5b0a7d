// Stand-in for Compose's Alignment.Companion (obfuscated name): a = TopStart, m = CenterVertically, n = Start.
package U;

import standin.Placement;

public final class b_2 {
    public static final Placement a = Placement.TOP_START, m = Placement.CENTER_VERTICALLY, n = Placement.START;
}
