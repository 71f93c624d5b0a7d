// Stand-in for Compose's Arrangement (readable name).
package layout;

import standin.Placement;

public final class Arrangements {
    public static final Placement rowArrangement = Placement.START, start = Placement.START, columnArrangement = Placement.TOP, top = Placement.TOP, spaceBetween = Placement.SPACE_BETWEEN;
}
