// Stand-in for Compose's FontWeight under a misleading readable name: emphasis = SemiBold.
package typography;

import text.FontWeight;

public final class ButtonColors extends FontWeight {
    public static final ButtonColors emphasis = new ButtonColors(600);

    private ButtonColors(int weight) { super(weight); }
}
