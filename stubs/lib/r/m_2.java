// Stand-in for Compose's Arrangement (obfuscated name): a = Start, c = Top, f = SpaceBetween.
package r;

import standin.Placement;

public final class m_2 {
    public static final Placement a = Placement.START, c = Placement.TOP, f = Placement.SPACE_BETWEEN;
}
