// Stand-in for Compose's FontWeight under a misleading readable name: emphasis = SemiBold.
package typography;

public final class ButtonColors extends G0.k_2 {
    public static final ButtonColors emphasis = new ButtonColors(600);

    private ButtonColors(int weight) { super(weight); }
}
