// Stand-in for Material3's ButtonDefaults (obfuscated name): a = ContentPadding, a(...) = buttonColors.
package F;

import layout.PaddingValues;

public final class x_2 {
    public static final PaddingValues a = new layout.PaddingValues(24, 8, 24, 8);

    public static w_2 a(long containerColor, long contentColor, long disabledContainerColor, Object composer, int changed) { return new material.ButtonColorSet(); }
}
